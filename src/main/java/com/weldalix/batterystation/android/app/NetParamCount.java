/*
 * Holds a single shared constant: the interface request count, 1000.
 */
package com.weldalix.batterystation.android.app;

public class NetParamCount {
    public static final int PARAMS_REQUEST_COUNT = 1000;//接口请求个数
}
