package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * A chat room member's details; face is the avatar, kept as whatever type the database holds.
 */
public class MemberInfo implements Serializable {

	/**
	 * Typed Object, so callers must check the actual type before using the avatar.
	 */
	private Object face;
	private String id;
	private String name;
	private String userName;

	public Object getFace() {
		return face;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUserName() {
		return userName;
	}
}
