/*
 * Holds a user profile that Jackson maps to and from JSON. Because the class is Serializable, it
 * can also go through Java object serialization. Each private field has a plain getter and setter.
 * The @JsonProperty annotations bind snake_case JSON keys to the camelCase fields, and fields
 * without an annotation keep their own names.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProfileModel implements Serializable

{

    /**
     * A fixed version id lets serialized instances still load after compatible class changes;
     * changing it makes previously serialized objects fail to load.
     */
    private static final long serialVersionUID = 4009391103092309603L;
    /**
     * Jackson binds the key accumulated_CO2 to this field. The annotation renames the whole
     * property, so the getter and setter use the same JSON name, and the value is held as a
     * String.
     */
    @JsonProperty("accumulated_CO2")
    private String accumulatedCo2;
    private String avatar;
    /**
     * The JSON key balanced_rp maps to the field balanceRp. The value is held as a float, so its
     * precision is limited to float range.
     */
    @JsonProperty("balanced_rp")
    private float balanceRp;
    private List<String> barcodes;
    @JsonProperty("bird_count")
    private int birdCount;
    @JsonProperty("country_code")
    private String countryCode;
    private String email;
    /**
     * With no format annotation, Jackson's defaults apply to this Date, such as reading a number
     * as epoch milliseconds.
     */
    @JsonProperty("last_update")
    private Date lastUpdate;
    private String phone;
    /**
     * Java serialization of this object also writes primaryAddress, so it only succeeds if the
     * Address held here is serializable itself.
     */
    @JsonProperty("primary_address")
    private Address primaryAddress;
    private String referral;
    private String uid;
    @JsonProperty("username")
    private String userName;
    /**
     * The key user_type holds an int that this class stores but never interprets.
     */
    @JsonProperty("user_type")
    private int userType;

    public String getAccumulatedCo2() {
        return accumulatedCo2;
    }

    public String getAvatar() {
        return avatar;
    }

    public float getBalanceRp() {
        return balanceRp;
    }

    public List<String> getBarcodes() {
        return barcodes;
    }

    public int getBirdCount() {
        return birdCount;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getPhone() {
        return phone;
    }

    public Address getPrimaryAddress() {
        return primaryAddress;
    }

    public String getReferral() {
        return referral;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public void setAccumulatedCo2(String accumulatedCo2) {
        this.accumulatedCo2 = accumulatedCo2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalanceRp(float balanceRp) {
        this.balanceRp = balanceRp;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public void setBirdCount(int birdCount) {
        this.birdCount = birdCount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrimaryAddress(Address primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setReferral(String referral) {
        this.referral = referral;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
