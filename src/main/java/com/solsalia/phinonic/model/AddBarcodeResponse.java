/*
 * Serializable holder for the result of adding barcodes: an accepted count, the barcodes that were
 * rejected, and two messages, each set and read through plain accessors.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;
import java.util.List;

public class AddBarcodeResponse implements Serializable {

	private int count;
	private List<String> rejectedBarcodes;
	private String rejectedMessage;
	private String message;

	public int getCount() {
		return count;
	}

	public String getMessage() {
		return message;
	}

	public List<String> getRejectedBarcodes() {
		return rejectedBarcodes;
	}

	public String getRejectedMessage() {
		return rejectedMessage;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The list is stored by reference, so later changes to the caller's list show through
	 * getRejectedBarcodes.
	 */
	public void setRejectedBarcodes(List<String> rejectedBarcodes) {
		this.rejectedBarcodes = rejectedBarcodes;
	}

	public void setRejectedMessage(String rejectedMessage) {
		this.rejectedMessage = rejectedMessage;
	}

}
