/*
 * Jackson-mapped reply after creating a group: group id and name, face, admins, members, creation
 * and last dates as strings, and three flags. Several JSON keys differ from the field names, such
 * as gid for groupId and broadcast_group for groupDefault.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class CreateGroupResponse implements Serializable {

	@JsonProperty("gid")
	private String groupId;
	@JsonProperty("group_name")
	private String name;
	private String face;
	private List<String> admins;
	private List<Member> members;
	/**
	 * Kept as the raw string from the response; no date parsing happens here, and lastDate is
	 * likewise a string.
	 */
	@JsonProperty("created_at")
	private String createdAt;
	@JsonProperty("is_default")
	private boolean isDefault;
	@JsonProperty("broadcast_group")
	private boolean groupDefault;
	@JsonProperty("has_request")
	private boolean hasRequest;
	private String lastDate;

	public List<String> getAdmins() {
		return admins;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getFace() {
		return face;
	}

	/**
	 * getGroupDefault and isGroupDefault read the same field, as do getHasRequest and
	 * isHasRequest, so either can be used.
	 */
	public boolean getGroupDefault() {
		return groupDefault;
	}

	public String getGroupId() {
		return groupId;
	}

	public boolean getHasRequest() {
		return hasRequest;
	}

	public String getLastDate() {
		return lastDate;
	}

	public List<Member> getMembers() {
		return members;
	}

	public String getName() {
		return name;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public boolean isGroupDefault() {
		return groupDefault;
	}

	public boolean isHasRequest() {
		return hasRequest;
	}

	public void setAdmins(List<String> admins) {
		this.admins = admins;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setGroupDefault(boolean groupDefault) {
		this.groupDefault = groupDefault;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setHasRequest(boolean hasRequest) {
		this.hasRequest = hasRequest;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public void setMembers(List<Member> members) {
		this.members = members;
	}

	public void setName(String name) {
		this.name = name;
	}
}
