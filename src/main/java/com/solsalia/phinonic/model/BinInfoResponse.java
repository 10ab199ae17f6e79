/*
 * Jackson-mapped response describing a bin event: ids of the group, user, owner, bin, rule and
 * transaction, plus an approval flag, GPS, type, collector and press time. Fields with snake_case
 * JSON keys carry @JsonProperty, while gid, uid, message, gps, type and collector map under their
 * own names.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

public class BinInfoResponse implements Serializable {
	private String gid;
	private String uid;
	private String message;
	/**
	 * A missing is_approved leaves this false and a missing auto_rp leaves autoRp at 0, since
	 * primitive fields cannot hold null.
	 */
	@JsonProperty("is_approved")
	private boolean approved;
	@JsonProperty("bin_id")
	private String binId;
	@JsonProperty("auto_rp")
	private int autoRp;
	@JsonProperty("rule_id")
	private String ruleId;
	private Gps gps;
	@JsonProperty("owner_uid")
	private String ownerUid;
	private String type;
	@JsonProperty("pressed_at")
	private Date pressedAt;
	/**
	 * The accessors keep the field's spelling transactionIdd, but the JSON key stays
	 * transaction_id.
	 */
	@JsonProperty("transaction_id")
	private String transactionIdd;
	private String collector;

	public int getAutoRp() {
		return autoRp;
	}

	public String getBinId() {
		return binId;
	}

	public String getCollector() {
		return collector;
	}

	public String getGid() {
		return gid;
	}

	public Gps getGps() {
		return gps;
	}

	public String getMessage() {
		return message;
	}

	public String getOwnerUid() {
		return ownerUid;
	}

	public Date getPressedAt() {
		return pressedAt;
	}

	public String getRuleId() {
		return ruleId;
	}

	public String getTransactionIdd() {
		return transactionIdd;
	}

	public String getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public boolean isApproved() {
		return approved;
	}

	public void setApproved(boolean approved) {
		this.approved = approved;
	}

	public void setAutoRp(int autoRp) {
		this.autoRp = autoRp;
	}

	public void setBinId(String binId) {
		this.binId = binId;
	}

	public void setCollector(String collector) {
		this.collector = collector;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public void setGps(Gps gps) {
		this.gps = gps;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setOwnerUid(String ownerUid) {
		this.ownerUid = ownerUid;
	}

	public void setPressedAt(Date pressedAt) {
		this.pressedAt = pressedAt;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public void setTransactionIdd(String transactionIdd) {
		this.transactionIdd = transactionIdd;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}


}
