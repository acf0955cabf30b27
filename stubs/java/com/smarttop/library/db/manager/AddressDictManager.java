// Stand-in for the address selector library's AddressDictManager: the provinces, cities, counties
// and streets to pick from, read from a small table shipped here instead of the library's database.
package com.smarttop.library.db.manager;

import android.content.Context;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressDictManager {
    /** level (0 province, 1 city, 2 county, 3 street), id, parent id, code, name */
    private static final Object[][] ROWS = {
            {0, 1, 0, "110000", "北京市"},
            {1, 11, 1, "110100", "北京市"},
            {2, 111, 11, "110101", "东城区"},
            {3, 1111, 111, "110101001", "东华门街道"},
            {3, 1112, 111, "110101002", "景山街道"},
            {2, 112, 11, "110105", "朝阳区"},
            {3, 1121, 112, "110105001", "建外街道"},
            {3, 1122, 112, "110105002", "朝外街道"},
            {0, 2, 0, "330000", "浙江省"},
            {1, 21, 2, "330100", "杭州市"},
            {2, 211, 21, "330106", "西湖区"},
            {3, 2111, 211, "330106001", "北山街道"},
            {3, 2112, 211, "330106002", "西溪街道"},
            {2, 212, 21, "330102", "上城区"},
            {3, 2121, 212, "330102001", "清波街道"},
            {1, 22, 2, "330200", "宁波市"},
            {2, 221, 22, "330203", "海曙区"},
            {3, 2211, 221, "330203001", "南门街道"},
            {0, 3, 0, "440000", "广东省"},
            {1, 31, 3, "440100", "广州市"},
            {2, 311, 31, "440104", "越秀区"},
            {3, 3111, 311, "440104001", "北京街道"},
            {1, 32, 3, "440300", "深圳市"},
            {2, 321, 32, "440304", "福田区"},
            {3, 3211, 321, "440304001", "南园街道"},
            {3, 3212, 321, "440304002", "园岭街道"},
    };

    /**
     * The context is ignored here, while the library's manager uses it to open its address
     * database.
     */
    public AddressDictManager(Context context) {
    }

    public List<Province> getProvinceList() {
        List<Province> list = new ArrayList<>();
        for (Object[] row : rows(0, 0)) {
            Province province = new Province();
            province.id = (Integer) row[1];
            province.code = (String) row[3];
            province.name = (String) row[4];
            list.add(province);
        }
        return list;
    }

    public List<City> getCityList(int provinceId) {
        List<City> list = new ArrayList<>();
        for (Object[] row : rows(1, provinceId)) {
            City city = new City();
            city.id = (Integer) row[1];
            city.province_id = provinceId;
            city.code = (String) row[3];
            city.name = (String) row[4];
            list.add(city);
        }
        return list;
    }

    public List<County> getCountyList(int cityId) {
        List<County> list = new ArrayList<>();
        for (Object[] row : rows(2, cityId)) {
            County county = new County();
            county.id = (Integer) row[1];
            county.city_id = cityId;
            county.code = (String) row[3];
            county.name = (String) row[4];
            list.add(county);
        }
        return list;
    }

    public List<Street> getStreetList(int countyId) {
        List<Street> list = new ArrayList<>();
        for (Object[] row : rows(3, countyId)) {
            Street street = new Street();
            street.id = (Integer) row[1];
            street.county_id = countyId;
            street.code = (String) row[3];
            street.name = (String) row[4];
            list.add(street);
        }
        return list;
    }

    private static List<Object[]> rows(int level, int parentId) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : ROWS) {
            if ((Integer) row[0] == level && (level == 0 || (Integer) row[2] == parentId)) {
                found.add(row);
            }
        }
        return found;
    }
}
