/*
 * Write-only body of the sign-up call. A caller fills it through setters, and Jackson writes each
 * private field under the snake_case key named in its JsonProperty.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Sign-up body; the phone is in E.164 form and the country code is the ISO region.
 */
public class SignupRequest {

    @JsonProperty("username")
    private String userName;
    @JsonProperty("email")
    private String email;
    @JsonProperty("password")
    private String password;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("country_code")
    private String countryCode;
    /**
     * userType is a primitive int, so it goes out as 0 when never set. The String fields go out as
     * null instead, since no NON_NULL rule applies here.
     */
    @JsonProperty("user_type")
    private int userType;
    /**
     * pdpa is left null unless setPdpa is called, and it is then written as null like the other
     * unset fields.
     */
    @JsonProperty("pdpa")
    private PdpaOptions pdpa;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setPdpa(PdpaOptions pdpa) {
        this.pdpa = pdpa;
    }
}
