package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.weldalix.batterystation.android.MyApplication;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Which navigation and market apps are installed, and hand-off to them. initData() reads the
 * installed packages; the have* checks answer from that last read.
 */
public class PackageManagerUtil {

    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String YINGYONGBAO_PACKAGE = "com.tencent.android.qqdownloader";

    private static final Set<String> sInstalledPackages = new HashSet<>();

    public static void initData() {
        sInstalledPackages.clear();
        List<PackageInfo> packages = MyApplication.myApplication.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packages) {
            sInstalledPackages.add(info.packageName);
        }
    }

    public static boolean haveGaodeMap() {
        return sInstalledPackages.contains(GAODE_PACKAGE);
    }

    public static boolean haveBaiduMap() {
        return sInstalledPackages.contains(BAIDU_PACKAGE);
    }

    public static boolean haveYingYongBao() {
        return sInstalledPackages.contains(YINGYONGBAO_PACKAGE);
    }

    /**
     * Riding route from the current position to the target in the Gaode app (GCJ-02 coordinates).
     */
    public static void startGaodeApp(Context context, double toLatitude, double toLongitude) {
        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + toLatitude + "&dlon=" + toLongitude + "&dev=0&t=3");
        startMapApp(context, uri, GAODE_PACKAGE);
    }

    /**
     * Riding route between the two points in the Baidu app; the points are GCJ-02.
     */
    public static void startBaiduApp(Context context, double fromLatitude, double fromLongitude,
                                     double toLatitude, double toLongitude) {
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + fromLatitude + "," + fromLongitude
                + "&destination=" + toLatitude + "," + toLongitude + "&coord_type=gcj02&mode=riding&src=" + context.getPackageName());
        startMapApp(context, uri, BAIDU_PACKAGE);
    }

    private static void startMapApp(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.showShort("未安装该地图应用");
        }
    }
}
