package com.solsalia.phinonic.model;

/**
 * The IP lookup's answer; only the country is read.
 */
public class IpAddressInfo {

    /**
     * Filled only by deserialization, since the class has no setters or constructor.
     */
    private String country;
    private String countryCode;

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
