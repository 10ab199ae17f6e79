/*
 * Request wrapper holding one IscanRawBody, built empty, from a ready body, or from a scanned QR
 * code.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class IScanRequest implements Serializable {
    private IscanRawBody raw;

    public IScanRequest() {
    }

    public IscanRawBody getRaw() {
        return raw;
    }

    public void setRaw(IscanRawBody raw) {
        this.raw = raw;
    }

    /**
     * Passes the code's content and a freshly constructed Gps to IscanRawBody.
     */
    public IScanRequest(GenericQrCode<BinCode> binCode) {
        raw = new IscanRawBody(binCode.getContent(),new Gps());
    }

    public IScanRequest(IscanRawBody raw) {
        this.raw = raw;
    }
}
