package com.weldalix.batterystation.android.rentcar.entity;

/**
 * Body of a rent payment request, reused for the order query after paying. payType 1 WeChat, 2 Alipay, 3 wallet balance; amounts in hundredths.
 */
public class PreOrderReq {

    private int payType;
    private int walletBalance;
    private String body;
    private int deposit;
    private String tradeNo;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(int walletBalance) {
        this.walletBalance = walletBalance;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
