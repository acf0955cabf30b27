// Data for the AMap location and geocoder stand-ins: a few cities with their centres; a position belongs to the nearest.
package com.amap.api.location;

public final class CityTable {
    /** province, city, district, adcode, citycode, latitude, longitude of the centre */
    private static final Object[][] CITIES = {
            {"北京市", "北京市", "东城区", "110101", "010", 39.9042, 116.4074},
            {"上海市", "上海市", "黄浦区", "310101", "021", 31.2304, 121.4737},
            {"广东省", "广州市", "越秀区", "440104", "020", 23.1291, 113.2644},
            {"广东省", "深圳市", "福田区", "440304", "0755", 22.5431, 114.0579},
            {"浙江省", "杭州市", "上城区", "330102", "0571", 30.2741, 120.1551},
            {"江苏省", "南京市", "玄武区", "320102", "025", 32.0603, 118.7969},
            {"湖北省", "武汉市", "江岸区", "420102", "027", 30.5928, 114.3055},
            {"四川省", "成都市", "锦江区", "510104", "028", 30.5728, 104.0668},
            {"陕西省", "西安市", "新城区", "610102", "029", 34.3416, 108.9398},
            {"重庆市", "重庆市", "渝中区", "500103", "023", 29.5630, 106.5516},
    };

    private CityTable() {
    }

    /** The row of the city whose centre is nearest: province, city, district, adcode, citycode. */
    public static String[] nearest(double latitude, double longitude) {
        Object[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double dLat = (Double) city[5] - latitude;
            double dLon = ((Double) city[6] - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return new String[]{(String) best[0], (String) best[1], (String) best[2], (String) best[3], (String) best[4]};
    }
}
