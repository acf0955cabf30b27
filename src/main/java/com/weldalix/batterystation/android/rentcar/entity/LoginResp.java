/*
 * Declares an empty response type with no fields or methods, so it carries no data.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class LoginResp {
}
