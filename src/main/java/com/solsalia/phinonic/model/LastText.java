package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * The last message of a chat room: its text and the sender's name.
 */
public class LastText implements Serializable {

	/**
	 * Both fields stay null until their setters run; nothing here checks them.
	 */
	private String msg;
	private String name;

	public String getName() {
		return name;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setName(String name) {
		this.name = name;
	}
}
