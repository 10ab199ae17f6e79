package com.solsalia.phinonic.network;

/**
 * The app API's reply envelope: code "0000" marks success and then data holds the payload;
 * any other code comes with the message to show.
 */
public class ApiResponseModel<T> {

    private String code;
    private String message;
    private T data;

    public boolean isSuccessful() {
        // The constant comes first, so a missing code reads as failure instead of throwing.
        return "0000".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
