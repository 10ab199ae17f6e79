/*
 * Public, mutable pair of a barcode string and an existing flag.
 */
package com.solsalia.phinonic.model;

public class BarcodeModel {
	public String barcode;
	public boolean existing;
	public BarcodeModel(String barcode, boolean existing) {
		this.barcode = barcode;
		this.existing = existing;
	}
}
