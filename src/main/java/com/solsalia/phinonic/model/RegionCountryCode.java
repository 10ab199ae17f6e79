package com.solsalia.phinonic.model;

/**
 * A country as the phone number pickers show it: its ISO region (e.g. "MY"), its dial code with a
 * leading plus (e.g. "+60") and its name.
 */
public class RegionCountryCode {

    private final String region;
    /**
     * The dial code with its plus, not the ISO region; SignupRequest's country code takes the
     * region instead.
     */
    private final String countryCode;
    private final String countryName;

    public RegionCountryCode(String region, String countryCode, String countryName) {
        this.region = region;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public String getRegion() {
        return region;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }
}
