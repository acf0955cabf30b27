package com.weldalix.batterystation.android.http.exception;

/**
 * A failure as the screens show it (see ErrorMessageFactory): type (API, network or other), code,
 * message and any result the server sent with the refusal.
 */
public class ErrorMsgBean {
    private int type;
    private int code;
    private String msg;
    private Object result;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
