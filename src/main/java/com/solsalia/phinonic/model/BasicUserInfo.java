/*
 * Small Firebase-mapped user profile of face, id and name that converts to and from
 * BasicUserInfoOB and can be built from a UserModel. Extra database properties are ignored when
 * reading.
 */
package com.solsalia.phinonic.model;

import com.google.firebase.database.IgnoreExtraProperties;
import com.solsalia.phinonic.model.objectbox.BasicUserInfoOB;

import java.io.Serializable;

@IgnoreExtraProperties
public class BasicUserInfo implements Serializable {

	private String face;
	private String id;
	private String name;

	/**
	 * Firebase needs a public no-argument constructor to build objects when reading.
	 */
	public BasicUserInfo() {
	}

	public BasicUserInfoOB convertToObjectBox() {
		BasicUserInfoOB basicUserInfoOB = new BasicUserInfoOB();
		basicUserInfoOB.face = face;
		// The field is id here but uid in BasicUserInfoOB, and the reverse constructor maps uid
		// back to id.
		basicUserInfoOB.uid = id;
		basicUserInfoOB.name = name;
		return basicUserInfoOB;
	}

	public BasicUserInfo(BasicUserInfoOB basicUserInfoOB) {
		face = basicUserInfoOB.face;
		id = basicUserInfoOB.uid;
		name = basicUserInfoOB.name;
	}

	public BasicUserInfo(UserModel userModel) {
		face = userModel.getAvatar();
		id = userModel.getUid();
		name = userModel.getUserName();
	}

	public String getFace() {
		return face;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
