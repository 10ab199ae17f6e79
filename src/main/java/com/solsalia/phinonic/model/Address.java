package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * A user's primary address as the profile returns it.
 */
public class Address implements Serializable {

	private String address;
	private String state;
	private String postalCode;

	public String getAddress() {
		return address;
	}

	public String getState() {
		return state;
	}

	public String getPostalCode() {
		return postalCode;
	}

	/**
	 * The address as one line, leaving out the parts that are empty.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		// Parts go in this order; e.g. "1 Main St", null, "Sel" gives "1 Main St, Sel".
		for (String part : new String[]{address, postalCode, state}) {
			if (part != null && !part.isEmpty()) {
				// A comma only goes between parts; if every part is empty or null, the result is
				// an empty string.
				text.append(text.length() > 0 ? ", " : "").append(part);
			}
		}
		return text.toString();
	}
}
