/*
 * Request listing members to add to and remove from a group, with the group id held alongside.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

public class EditGroupRequest implements Serializable {

	public List<String> membersToAdd;
	public List<String> membersToRemove;
	/**
	 * Excluded from the JSON, while the two public lists are written under their own field names.
	 */
	@JsonIgnore
	public String groupId;

	public EditGroupRequest() {
	}

	public EditGroupRequest(String groupId, List<String> membersToAdd, List<String> membersToRemove) {
		this.groupId = groupId;
		this.membersToAdd = membersToAdd;
		this.membersToRemove = membersToRemove;
	}
}
