package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Body of a request that links barcodes to the user.
 */
public class AddBarcodeObj {

    /**
     * The setter keeps the caller's list itself, so later changes to it are sent.
     */
    @JsonProperty("barcodes")
    private List<String> barcodes;

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }
}
