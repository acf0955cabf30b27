package com.weldalix.batterystation.android.http;

/**
 * A server's refusal: its code, its message and, for some calls, the result it sent with it.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private final Object result;

    public ApiException(int code, String message) {
        this(code, message, null);
    }

    public ApiException(int code, String message, Object result) {
        super(message);
        this.code = code;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public Object getResult() {
        return result;
    }
}
