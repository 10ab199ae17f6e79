package com.solsalia.phinonic.model;

/**
 * An error to show the user: the server's code (may be null) and its message.
 */
public class ErrorModel {

	private String code;
	private String message;

	public ErrorModel() {
	}

	/**
	 * Leaves the code null; ErrorViewHelper shows only the message, so this is enough to display
	 * an error.
	 */
	public ErrorModel(String message) {
		this.message = message;
	}

	public ErrorModel(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
