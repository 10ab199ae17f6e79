/*
 * Mutable bean for a scanned QR code. It is generic in the content type, so subclasses such as
 * QrCodeModel fix what the content holds.
 */
package com.solsalia.phinonic.model;

import java.io.Serializable;

/**
 * A scanned QR code: the client that issued it and its content.
 */
public class GenericQrCode<T> implements Serializable {

    private String client;
    private String clientId;
    /**
     * Java serialization of the whole object succeeds only if the value held here is itself
     * Serializable; T has no bound that enforces this.
     */
    private T content;

    public String getClient() {
        return client;
    }

    public String getClientId() {
        return clientId;
    }

    public T getContent() {
        return content;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
