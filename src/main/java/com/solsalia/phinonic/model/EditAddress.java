/*
 * Value for the address part of a profile update, set once through its constructor with no
 * setters. Jackson reads through that same constructor and writes only the fields that are not
 * null.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The address part of a profile update; fields left null are not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class EditAddress {

	private String street;
	private String state;
	@JsonProperty("postal_code")
	private String postalCode;

	/**
	 * JsonCreator lets Jackson build the object without setters. Each parameter's JsonProperty
	 * name must match its JSON key, including postal_code, or that field stays null.
	 */
	@JsonCreator
	public EditAddress(@JsonProperty("street") String street, @JsonProperty("state") String state, @JsonProperty("postal_code") String postalCode) {
		this.street = street;
		this.state = state;
		this.postalCode = postalCode;
	}

	public String getStreet() {
		return street;
	}

	public String getState() {
		return state;
	}

	public String getPostalCode() {
		return postalCode;
	}
}
