/*
 * Scan payload carrying a bin ID, content, type and Gps, filled either from a BinCode or from a
 * bare bin ID. It is Serializable, and the bin ID is written to JSON under the key bin_id.
 */
package com.solsalia.phinonic.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class IscanRawBody implements Serializable {
    @JsonProperty("bin_id")
    private String binId;
    private String content;
    private String type;
    private Gps gps;

    /**
     * Reads the three values once at construction, so this body does not follow later changes to
     * the BinCode.
     */
    public IscanRawBody(BinCode binCode,Gps gps) {
        this.binId = binCode.getBinCode();
        this.content = binCode.getContent();
        this.type = binCode.getType();
        this.gps = gps;
    }

    public String getBinId() {
        return binId;
    }

    public String getContent() {
        return content;
    }

    public Gps getGps() {
        return gps;
    }

    public String getType() {
        return type;
    }

    public void setBinId(String binId) {
        this.binId = binId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGps(Gps gps) {
        this.gps = gps;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves content and type null; only the bin ID and Gps are set.
     */
    public IscanRawBody(String binId, Gps gps) {
        this.binId = binId;
        this.gps = gps;
    }
}
