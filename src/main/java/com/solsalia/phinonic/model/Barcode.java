/*
 * Serializable pair of barcode content and format text, with a test for missing content.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class Barcode implements Serializable {
	private String content;
	private String format;

	public Barcode() {
	}

	/**
	 * True for both null and empty content; no trimming is done, so content of a single space
	 * counts as present.
	 */
	public boolean checkEmpty() {
		if (content == null || content.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	public String getContent() {
		return content;
	}

	public String getFormat() {
		return format;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	

	public Barcode(String content, String format) {
		this.content = content;
		this.format = format;
	}
}
