package com.weldalix.batterystation.android.rentcar.entity;

public class FailureToReportReq {
}
