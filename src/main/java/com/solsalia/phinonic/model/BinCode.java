/*
 * Serializable bin record holding a bin code, content and a type string, with two named type
 * constants.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

public class BinCode implements Serializable {
    public static final String BARCODE = "barcode";
    /**
     * Nothing here checks that type holds one of these two values; setType accepts any string.
     */
    public static final String QRCODE = "qrcode" ;
    private String binCode;
    private String content, type;

    public String getBinCode() {
        return binCode;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public void setBinCode(String id) {
        this.binCode = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
