/*
 * Presenter for the rental-car filter screen. It fetches scooter listings, scooter types and the
 * price range through RentCarHttpMethods and pushes each result to the contract's view. It builds
 * the fixed option lists for the sort, rental-period and deposit menus locally. Each network call
 * is subscribed with a NullAbleObserver and registered via addDisposable, so the base presenter
 * holds the subscriptions. Scooter types are first read from a JSON cache in
 * MyApplication.isCutSharedPreferences, and the type argument chooses between a popup list of
 * SelectTypePopBean and a filter list of ScooterTypeResp with entries marked selected.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.FiltrateRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class FiltrateRentCarPresente extends FiltrateRentCarContract.Presenter {

    /**
     * The type argument picks the endpoint: 0 calls getScooterList with every filter plus a fixed
     * "1" and orderby, and any other value calls getScooterListNew, which receives neither
     * priceMax nor orderby. Page index and size become strings by concatenation with an empty
     * string.
     */
    @Override
    public void getDataList(int type, String brand, int pagekIndex, int pageSize, String cityName,
                            String model, String priceMin, String priceMax, String orderby) {

        NullAbleObserver<ScooterListResp> dataListObserver = new NullAbleObserver<ScooterListResp>() {
            @Override
            protected void onSuccess(ScooterListResp scooterBeans) {
                // Results that arrive after the view is detached are dropped here instead of
                // calling into a missing view.
                if (isViewDetached()) {
                    return;
                }
                // A null response is passed on as a null list rather than skipped, so the view's
                // updateListItems must accept null.
                getView().updateListItems(scooterBeans == null ? null : scooterBeans.getPageData());
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                showErrorView(errorMsg);
            }
        };

        if (type == 0) {
            addDisposable(RentCarHttpMethods.getInstance().getScooterList(brand, ""
                    + pagekIndex, "" + pageSize, cityName, model, priceMin, priceMax, "1",
                    orderby).subscribeWith(dataListObserver));
        } else {
            addDisposable(RentCarHttpMethods.getInstance().getScooterListNew(brand, ""
                    + pagekIndex, "" + pageSize, cityName, model, priceMin).subscribeWith(dataListObserver));
        }

    }

    @Override
    public void getScooterType(int type, String id) {
        // The cached JSON is stored under the key getScooterType; when it is absent, the empty
        // default skips the cache branch and only the network request below runs.
        String jsonStrs = MyApplication.isCutSharedPreferences.getString("getScooterType", "");
        List<ScooterTypeResp> scooterTypeListTemp = null;
        if (StringUtil.isNotEmpty(jsonStrs)) {
            // TypeToken captures the generic List<ScooterTypeResp> type so Gson can build typed
            // elements; an empty JSON array gives an empty list, which the size check treats like
            // a cache miss.
            scooterTypeListTemp = new Gson().fromJson(jsonStrs, new
                    TypeToken<List<ScooterTypeResp>>() {
                    }
                            .getType());
            if (scooterTypeListTemp != null && scooterTypeListTemp.size() > 0) {
                // With type 1 the cached list is enough: the popup list is built, the view is
                // notified, and the method returns without a network call.
                if (type == 1) {
                    List<SelectTypePopBean> selectTypeList = new ArrayList<>();
                    for (ScooterTypeResp scooterType : scooterTypeListTemp) {
                        selectTypeList.add(new SelectTypePopBean(scooterType.getName(),
                                scooterType.getId()));
                    }
                    // The entry inserted at index 0 with a null id stands for no type filter, so
                    // on this path the popup list starts with it.
                    selectTypeList.add(0, new SelectTypePopBean("不限", null));
                    getView().getScooterTypeSuccess(selectTypeList);
                    return;
                } else {
                    // For other types the cached list is shown at once, but execution then falls
                    // through to the network request, so initRentType runs again on the fresh list
                    // when it arrives.
                    initRentType(id, scooterTypeListTemp);
                }
            }
        }
        NullAbleObserver<List<ScooterTypeResp>> callback = new NullAbleObserver<List<ScooterTypeResp>>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                showErrorView(errorMsg);
            }

            @Override
            protected void onSuccess(List<ScooterTypeResp> scooterTypeList) {
                Logger.i("#####   " + scooterTypeList);
                if (scooterTypeList != null && scooterTypeList.size() > 0) {
                    int temp = 0;
                    for (ScooterTypeResp scooterTypeResp : scooterTypeList) {
                        // Moves the first entry whose isVertical is true to the front. Example:
                        // [A, B, C] with only C vertical gives temp 2 and becomes [C, A, B]; if
                        // none is vertical, or the first one is, temp stays 0 and the order is
                        // kept.
                        if (scooterTypeResp.isVertical()) {
                            temp = scooterTypeList.indexOf(scooterTypeResp);
                            break;
                        }
                    }
                    if (temp != 0) {
                        scooterTypeList.add(0, scooterTypeList.remove(temp));
                    }
                    if (type == 1) {
                        List<SelectTypePopBean> selectTypeList = new ArrayList<>();
                        for (ScooterTypeResp scooterType : scooterTypeList) {
                            selectTypeList.add(new SelectTypePopBean(scooterType.getName(),
                                    scooterType.getId()));
                        }
                        selectTypeList.add(0, new SelectTypePopBean("不限", null));
                        getView().getScooterTypeSuccess(selectTypeList);
                    } else {
                        initRentType(id, scooterTypeList);
                    }
                } else {
                    // A null or empty result is reported to the view as an error with the message
                    // 数据为空 instead of as an empty list.
                    getView().onError("数据为空", true, false, false);
                }
            }
        };
        Observable<List<ScooterTypeResp>> listObservable;
        // Type 0 loads with no dialog; any other type wraps the request in a loading dialog built
        // from the view's activity, so the view must be attached when this is called.
        if (type == 0) {
            listObservable = RentCarHttpMethods.getInstance().getScooterType();
        } else {
            listObservable = RentCarHttpMethods.getInstance().getScooterType().compose
                    (LoadingTransHelper.loadingDialog(getView().getActivity()));
        }
        addDisposable(listObservable
                .subscribeWith(callback));
    }

    @Override
    public void getPriceRange() {

        addDisposable(RentCarHttpMethods.getInstance().getPriceRange()
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))     //loading 视图
                .subscribeWith(new NullAbleObserver<PriceRangResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        showErrorView(errorMsg, true, false);
                    }

                    @Override
                    protected void onSuccess(PriceRangResp priceRang) {
                        if (isViewDetached()) {
                            return;
                        }
                        // Only a range with a positive maxPrice and a positive delta reaches the
                        // view; otherwise the response is ignored and the view gets no callback.
                        if (priceRang != null && priceRang.getMaxPrice() > 0
                                && priceRang.getDelta() > 0) {
                            getView().getPriceRangeSuccess(priceRang);
                        }

                    }
                }));
    }

    /**
     * Marks every entry whose non-empty id equals the given id as selected, then inserts a 全部
     * entry at the front that is selected only when nothing matched. Example: id "7" with no entry
     * having that id leaves all entries unselected and 全部 selected; a null or empty id never
     * matches. The list passed in is changed in place.
     */
    private void initRentType(String id, List<ScooterTypeResp> scooterTypeList) {
        boolean isSelect = false;
        for (ScooterTypeResp typeResp : scooterTypeList) {
            if (StringUtil.isNotEmpty(typeResp.getId()) && StringUtil.isNotEmpty(id) && typeResp.getId().equals(id)) {
                typeResp.getId().equals(id);
                isSelect = true;
                typeResp.setSelect(true);
            }
        }
        scooterTypeList.add(0, new ScooterTypeResp("全部", !isSelect));
        getView().getScooterTypeFiltrateSuccess(scooterTypeList);
    }

    @Override
    public List<SelectTypePopBean> getComprehensiveList(int type) {
        List<SelectTypePopBean> selectTypeList = new ArrayList<>();
        if (type == 0) {
            selectTypeList.add(new SelectTypePopBean("综合排序", "1"));
            selectTypeList.add(new SelectTypePopBean("销量最高", "2"));
            selectTypeList.add(new SelectTypePopBean("价格最高", "3"));
            selectTypeList.add(new SelectTypePopBean("价格最低", "4"));
        } else {
            selectTypeList.add(new SelectTypePopBean("不限", null));
            selectTypeList.add(new SelectTypePopBean("今日", "1"));
            selectTypeList.add(new SelectTypePopBean("3日内", "2"));
            selectTypeList.add(new SelectTypePopBean("7日内", "3"));
            selectTypeList.add(new SelectTypePopBean("30日内", "4"));
        }
        return selectTypeList;
    }

    @Override
    public List<SelectTypePopBean> getTypeList(int type) {
        List<SelectTypePopBean> typeList = new ArrayList<>();
        if (type == 0) {
            typeList.add(new SelectTypePopBean("不限", null));
            typeList.add(new SelectTypePopBean("按日", "3"));
            typeList.add(new SelectTypePopBean("按周", "4"));
            typeList.add(new SelectTypePopBean("按月", "5"));
            typeList.add(new SelectTypePopBean("按季", "6"));
            typeList.add(new SelectTypePopBean("按半年", "7"));
            typeList.add(new SelectTypePopBean("按年", "8"));
        }
        return typeList;
    }


    @Override
    public List<SelectTypePopBean> getDepositTypeList() {
        List<SelectTypePopBean> typeList = new ArrayList<>();
        typeList.add(new SelectTypePopBean("不限", null));
        typeList.add(new SelectTypePopBean("信用免押", "0"));
        typeList.add(new SelectTypePopBean("500以下", "1"));
        typeList.add(new SelectTypePopBean("500至1000", "2"));
        typeList.add(new SelectTypePopBean("1000以上", "3"));
        return typeList;
    }
}
