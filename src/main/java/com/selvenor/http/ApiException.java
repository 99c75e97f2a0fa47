package com.selvenor.http;

/**
 * A failure the server reported with its own code (an envelope errcode) rather than a transport error.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
