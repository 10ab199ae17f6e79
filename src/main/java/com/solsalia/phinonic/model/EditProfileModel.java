/*
 * Jackson-mapped profile edit holding email, username, phone, country code, referral, avatar and
 * an EditAddress location.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * NON_NULL drops every null field from the output, so a model with only phone set serializes to a
 * single phone key and untouched fields are not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditProfileModel implements Serializable {
    private String email;
    /**
     * Written as username, while countryCode and primaryAddress go out as country_code and
     * location.
     */
    @JsonProperty("username")
    private String userName;
    private String phone;
    @JsonProperty("country_code")
    private String countryCode;
    private String referral;
    private String avatar;
    @JsonProperty("location")
    private EditAddress primaryAddress;

    public String getAvatar() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public EditAddress getPrimaryAddress() {
        return primaryAddress;
    }

    public String getReferral() {
        return referral;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrimaryAddress(EditAddress primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
