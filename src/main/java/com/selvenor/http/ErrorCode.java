package com.selvenor.http;

/**
 * Codes handed to onError for failures that carry no server code: the kind of exception decides.
 * They lie above every envelope errcode (from base.mvp.BaseObserver.ERROR_BASE), so no screen mistakes one for a
 * server answer.
 */
public enum ErrorCode {
    HTTP_ERROR(100003, "Network error"),
    PARSE_ERROR(100001, "Data parsing failed"),
    CONNECT_ERROR(100002, "Connection error"),
    SSL_ERROR(100005, "Certificate error"),
    TIMEOUT_ERROR(100006, "Network Timeout"),
    UNKNOWN(100000, "Unknown error");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
