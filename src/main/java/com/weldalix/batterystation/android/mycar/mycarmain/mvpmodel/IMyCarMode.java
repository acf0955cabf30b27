/*
 * Declares three network requests, a token-bearing heartbeat, a battery car lookup and a car bind
 * by asset code and type, each answering through a MyCarMode listener.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel;

import android.content.Context;

public interface IMyCarMode {
    void requestHeartBeat(Context context, String url, String token, MyCarMode.IHeartBeatListener iHeartBeatListener);
    void requestBatteryCar(Context context, String url, MyCarMode.IMyCarListener iMyCarListener);
    void requestBindCar(Context context, String url, String assetCode, int type, MyCarMode.IBindcarListener iBindcarListener);
}
