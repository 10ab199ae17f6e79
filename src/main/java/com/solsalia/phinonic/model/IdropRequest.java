/*
 * Request body naming a bin, coordinates, a barcode and a type, sent as JSON.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Null fields are left out of the JSON, but type is a primitive int and is always written, as 0 if
 * unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IdropRequest {

    public IdropRequest() {
    }

    @JsonProperty("bin_id")
    public String binId;

    @JsonProperty("coordinates")
    public double[] coordinates;

    @JsonProperty("barcode")
    public String barcode;

    public int type;
}
