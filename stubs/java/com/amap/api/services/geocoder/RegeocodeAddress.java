// Stand-in for AMap search's RegeocodeAddress: the administrative names of a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String adCode;
    private final String cityCode;

    RegeocodeAddress(String province, String city, String district, String adCode, String cityCode) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.cityCode = cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getFormatAddress() {
        // Built from province, city and district only; AMap's formatted address goes down to
        // street level.
        return (province.equals(city) ? "" : province) + city + district;
    }
}
