package com.weldalix.batterystation.android.msgcenter.bean;

public class TransactionRemindBean {
}
