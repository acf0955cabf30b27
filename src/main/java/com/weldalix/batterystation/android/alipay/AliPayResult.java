package com.weldalix.batterystation.android.alipay;

/**
 * The JSON in PayResult.getResult() after a deposit freeze (fund authorisation), read with Gson.
 * Field names are Alipay's own.
 */
public class AliPayResult {
    private FreezeResponse alipay_fund_auth_order_app_freeze_response;

    public FreezeResponse getAlipay_fund_auth_order_app_freeze_response() {
        return alipay_fund_auth_order_app_freeze_response;
    }

    /**
     * code "10000" means the call went through; status is SUCCESS, INIT or CLOSED.
     */
    public static class FreezeResponse {
        private String code;
        private String msg;
        private String sub_msg;
        private String status;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getSub_msg() {
            return sub_msg;
        }

        public String getStatus() {
            return status;
        }
    }
}
