package com.weldalix.batterystation.android.entity;

/**
 * Envelope of the promotion (red packet) server and of the second rent-car server: resultCode 1
 * is success, resultMsg the message, data the payload.
 */
public class RedPacketHttpResult<T> {
    private int resultCode;
    private String resultMsg;
    private T data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
