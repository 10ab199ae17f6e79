/*
 * Jackson-mapped bin identifier with an optional GPS value, whose binId is read and written under
 * the JSON key bin_id.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class BinId implements Serializable {
	@JsonProperty("bin_id")
	private String binId;

	private Gps gps;

	public BinId() {
	}

	public String getBinId() {
		return binId;
	}

	public Gps getGps() {
		return gps;
	}

	public void setBinId(String binId) {
		this.binId = binId;
	}

	public void setGps(Gps gps) {
		this.gps = gps;
	}

	/**
	 * Copies only the code, so gps stays null.
	 */
	public BinId(BinCode binCode) {
		this.binId = binCode.getBinCode();
	}
}
