/*
 * Runs the order-detail screen: it forwards image add, delete and preview taps to the view, loads
 * the cancel-reason list and the user's comment for an order, and compresses and uploads photos.
 * Edited car image paths are kept per order in one shared-preferences entry under the key
 * "carImgUrls" plus the order id. setSPEditImgData writes that entry, both getSPEditImgData
 * overloads read it, and setEditImg sends its JSON to the server. Every request is registered
 * through addDisposable, and most show a loading dialog taken from the view.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailContract;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderDetailPresenter extends OrderDetailContract.Presenter {
    @Override
    public void addItem(SendImageReq sendImageReq) {
        // The argument is not used: adding an image only opens the view's image picker popup.
        getView().showSelectImgPop();
    }

    @Override
    public void deleteItem(SendImageReq sendImageReq) {
        getView().deleteItem(sendImageReq);
    }

    @Override
    public void dictList() {
        // Requests the "order_cancel_reason" dictionary, a map of code to label, and turns each
        // entry into a CancleOrderReasonResp(key, value) in the map's key iteration order.
        addDisposable(RentCarHttpMethods.getInstance().dictList("order_cancel_reason")
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {
                    @Override
                    protected void onSuccess(Map<String, String> val) {
                        // With a null or empty map there is nothing to pick, so a toast is shown
                        // and the view falls back to the plain confirm dialog instead of the
                        // reason picker.
                        if (StringUtil.isEmpty(val) || StringUtil.isEmpty(val.keySet())) {
                            ToastUtils.showShort("数据为空");
                            getView().showSureDialog();
                            return;
                        }
                        List<CancleOrderReasonResp> list = new ArrayList<>();
                        for (String key : val.keySet()) {
                            String value = val.get(key);
                            list.add(new CancleOrderReasonResp(key, value));
                        }
                        if (list.size() > 0) {
                            getView().onShowSelectCancleReasonDialog(list);
                        } else {
                            ToastUtils.showShort("数据为空");
                            getView().showSureDialog();
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // A 404 is not reported as an error; it goes straight to the confirm
                        // dialog.
                        if (errorMsgBean.getCode() == 404) {
                            getView().showSureDialog();
                        } else {
                            getView().onError(errorMsgBean, true, false);
                            // Other failures are reported, and the confirm dialog still follows
                            // only when the network is available, so an offline failure stops at
                            // the error.
                            if (NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                                getView().showSureDialog();
                            }
                        }
                    }
                }));
    }

    @Override
    public void getMyComment(int orderId, String token) {
        // The order id is sent as a string; the token argument does not reach the request.
        addDisposable(RentCarHttpMethods.getInstance().getCommentsInfo(String.valueOf(orderId))
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<CommentsInfoResp>() {
                    @Override
                    protected void onSuccess(CommentsInfoResp val) {
                        // A null body is ignored without any message to the view.
                        if (val != null) {
                            getView().getCommentsInfoSuccess(val);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                })
        );
    }

    @Override
    public String getSPEditImgData(int orderId) {
        // For order 42 this reads the key "carImgUrls42" and returns "" when nothing is stored.
        return MyApplication.isCutSharedPreferences.getString("carImgUrls" + orderId, "");
    }

    @Override
    public void setEditImg(int orderId) {
        String gson = getSPEditImgData(orderId);
        // A missing or empty entry is sent as "[]", so the request always carries a JSON array.
        if (StringUtil.isEmpty(gson)) {
            gson = "[]";
        }
        // The result is ignored on success; only failures reach the view, with both flags false,
        // unlike the other calls here.
        addDisposable(RentCarHttpMethods.getRentCarService().setEditImg("v1",
                gson,
                orderId + "")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, false, false);
                    }
                }));
    }

    @Override
    public void setSPEditImgData(int orderId, List<SendImageReq> val) {
        // Only items of type 0 keep their path: for [type 0 "a.jpg", type 1 "b.jpg"] the stored
        // JSON is ["a.jpg"].
        List<String> list = new ArrayList<>();
        if (val != null) {
            for (SendImageReq req : val) {
                if (req.getType() == 0) {
                    list.add(req.getPath());
                }
            }
        }
        // A null list removes the key, so a later read returns "" rather than "[]"; an empty but
        // non-null list stores "[]".
        if (val == null) {
            MyApplication.isCutSharedPreferences.edit().remove("carImgUrls" + orderId).apply();
            return;
        }
        Gson gson = new Gson();
        MyApplication.isCutSharedPreferences.edit().putString("carImgUrls" + orderId, gson.toJson(list)).apply();
    }

    @Override
    public void showImage(SendImageReq val) {
        getView().showImage(val);
    }

    @Override
    public void upLoadImageFile(File file) {
        Logger.i("filesize start=" + file.length());
        // Compression and multipart building run on the io scheduler before the ServiceGenerator
        // transformers and the loading dialog are applied.
        addDisposable(SelectImageFactory.compressImage(file, getView().getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(pushFile -> {
                    Logger.i("filesize end=" + pushFile.length());
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // Each call uploads exactly one part, named "files", with a file name produced
                    // by FileUtils.customPushFileName.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), pushFile);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("files",
                            FileUtils.customPushFileName(pushFile), requestBody);
                    parts.add(part);
                    return RentCarHttpMethods.getRentCarService2().uploadImgMulti(parts);
                })
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<UploadImgResp>() {
                    @Override
                    protected void onSuccess(UploadImgResp data) {
                        // A null response or a null url list counts as a failed upload and only
                        // shows a toast.
                        if (data != null && data.getUrls() != null) {
                            getView().upLoadImageFileSuccess(data.getUrls());
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }
                }));
    }

    @Override
    public List<String> getSPEditImgData(OrderDetailBean orderDetailBean, String imagePath) {
        List<String> list = null;
        Gson gson = new Gson();
        String val = getSPEditImgData(orderDetailBean.getOrderId());
        if (orderDetailBean.getOrderStatus() == 1 && StringUtil.isNotEmpty(val)) {
            list = gson.fromJson(val, new TypeToken<List<String>>(){}.getType());
        } else {
            setSPEditImgData(orderDetailBean.getOrderId(), null);
            if (StringUtil.isNotEmpty(imagePath)) {
                list = gson.fromJson(imagePath, new TypeToken<List<String>>(){}.getType());
            }
        }
        return list;
    }

}
