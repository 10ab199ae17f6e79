/*
 * Response body with an action, a message, a BirdModel and a BarcodeUser, read through public
 * fields.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.solsalia.domain.domainmodel.BarcodeUser;
import com.solsalia.domain.domainmodel.BirdModel;

public class IdropActivityResponse {

    /**
     * message and barcodeUser have no annotation, so their JSON keys are the field names.
     */
    public String message;
    @JsonProperty("action")
    public String action;
    @JsonProperty("bird")
    public BirdModel bird;

    public BarcodeUser barcodeUser;
}
