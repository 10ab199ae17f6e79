/*
 * Read-only model of the signed-in user, filled from the server's JSON with no setters.
 * JsonProperty maps the snake_case keys, ignoreUnknown lets new server fields pass, and
 * Serializable lets the whole object be stored or passed as one value.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The signed-in user as the server returns it on sign-in and sign-up, with the session token.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserModel implements Serializable {

	private String uid;
	private String email;
	@JsonProperty("username")
	private String userName;
	private String phone;
	@JsonProperty("country_code")
	private String countryCode;
	private String avatar;
	private String token;
	/**
	 * userType is a primitive int, so it reads as 0 when the reply has no user_type key.
	 */
	@JsonProperty("user_type")
	private int userType;
	/**
	 * The JSON key whitelabel_id maps to whiteLableId, and the getter keeps that same spelling.
	 */
	@JsonProperty("whitelabel_id")
	private String whiteLableId;

	public String getUid() {
		return uid;
	}

	public String getEmail() {
		return email;
	}

	public String getUserName() {
		return userName;
	}

	public String getPhone() {
		return phone;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getToken() {
		return token;
	}

	public int getUserType() {
		return userType;
	}

	public String getWhiteLableId() {
		return whiteLableId;
	}
}
