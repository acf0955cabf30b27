package com.weldalix.batterystation.android.entity;

/**
 * Envelope of the main, patrol and car servers: code (600 success on the main server, 0 on the
 * patrol server, 200 on the car server), error message and result.
 */
public class HttpResult<T> {
    private int code;
    private String error;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
