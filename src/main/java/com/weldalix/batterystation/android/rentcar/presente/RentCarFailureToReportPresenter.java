/*
 * Lets a user report a rental fault with an optional set of photos, then re-reads the order to
 * decide which screen comes next. Photo-list actions are handed straight to the view. Each chosen
 * photo is compressed and uploaded on its own, and the view keeps the returned URLs.
 * putFailureToReport checks the description, sends it with the stored image paths, and on success
 * calls getShortRentOrderDetail. That method waits 1.5 s and then fetches the order. Every
 * subscription goes through addDisposable, so the base presenter holds it.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.RentCarFailureToReportContract;
import com.weldalix.batterystation.android.rentcar.entity.FailureToReportReq;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RentCarFailureToReportPresenter extends RentCarFailureToReportContract.Presenter {

    @Override
    public void deleteItem(SendImageReq sendImageVo) {
        getView().deleteItem(sendImageVo);
    }

    @Override
    public void showImage(SendImageReq sendImageVo) {
        getView().showImage(sendImageVo);
    }

    /**
     * The passed item is not read here; tapping the add slot only opens the image picker, and the
     * chosen file comes back later through upLoadImageFile.
     */
    @Override
    public void addItem(SendImageReq sendImageVo) {
        //添加一个item，弹出选择图片的选框
        getView().showSelectImgPop();
    }

    /**
     * Uploads one photo. Compression, building the multipart body and the upload request all run
     * on io threads; uiScheduler moves the results to the main thread. A loading dialog covers the
     * activity while the chain runs.
     */
    @Override
    public void upLoadImageFile(File file) {
        Logger.i("filesize start=" + file.length());
        addDisposable(SelectImageFactory.compressImage(file, getView().getActivity())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(file1 -> {
                    Logger.i("filesize end=" + file1.length());
                    // The multipart list always holds exactly one part, under the form field
                    // "files", so a single call uploads a single image.
                    List<MultipartBody.Part> list = new ArrayList<>();
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("multipart/form-data"), file1);
                    list.add(MultipartBody.Part.createFormData("files",
                            FileUtils.customPushFileName(file1), requestFile));

                    return RentCarHttpMethods.getRentCarService2().uploadImgMulti(list);
                })
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiRedPacketTransData())
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<UploadImgResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean, true, false);
                    }

                    @Override
                    protected void onSuccess(UploadImgResp uploadImgResp) {
                        // A null response, or a response without a URL list, ends in a "upload
                        // failed" toast instead of the success callback.
                        if (uploadImgResp != null && uploadImgResp.getUrls() != null) {
                            getView().upLoadImageFileSuccess(uploadImgResp.getUrls());
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                    }
                }));
    }

    @Override
    public void putFailureToReport(String orderId, String sn, String faultExplain,
                                   List<SendImageReq> sendImageVos) {
        // Descriptions that are empty or shorter than 5 characters are rejected before any request
        // is made. For example, "abcd" has length 4 and is rejected. The emptiness check comes
        // first, so length() is only read after it passes.
        if (StringUtil.isEmpty(faultExplain) || faultExplain.length() < 5) {
            getView().onError("最少输入5字", true, false, false);
            return;
        }
        List<String> oriImgList = new ArrayList<>();
        // Entries with an empty path are skipped, so the request may carry an empty URL list when
        // no photo was uploaded.
        for (SendImageReq sendImageVo : sendImageVos) {
            if (StringUtil.isNotEmpty(sendImageVo.getPath())) {
                oriImgList.add(sendImageVo.getPath());//待发送到后台的图片集合
            }
        }

        FailureToReportReq req = new FailureToReportReq();
        req.setOrderId(orderId);
        req.setSn(sn);
        req.setFaultExplain(faultExplain);
        req.setUrls(oriImgList);

        addDisposable(RentCarHttpMethods.getInstance().setFaultScooter(req)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Each callback first checks isViewDetached, so a response that arrives
                        // after the screen is gone does not touch the view.
                        if (isViewDetached()) return;
                        getView().onError(errorMsgBean, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        //上传成功后，查询订单状态
                        if (isViewDetached()) return;
                        // A successful report does not end the flow by itself; the order status is
                        // fetched next to choose the following screen.
                        getShortRentOrderDetail(orderId);
                    }
                }));
    }

    /**
     * Waits 1500 ms, then fetches the short-rent order detail; the inner request is registered
     * with addDisposable too. If the status is 6, the car-backing view opens; for any other status
     * or a null body, checkShortRentOrderDetailSuccess runs instead. Both branches then show the
     * same "fault reported, fee waived" message. A failed lookup also shows its error, calls
     * checkShortRentOrderDetailSuccess, and then shows that message.
     */
    public void getShortRentOrderDetail(String orderId) {
        addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribe(aLong -> {
                    // The timer fires on the UI scheduler, so the detached-view check and the next
                    // request are made from the main thread.
                    if (isViewDetached()) return;
                    addDisposable(RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                            .compose(LoadingTransHelper
                                    .loadingDialog(getView().getLoading()))
                            .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                                @Override
                                protected void onFail(ErrorMsgBean errorMsgBean) {
                                    if (isViewDetached()) return;
                                    getView().onError(errorMsgBean);
                                    getView().checkShortRentOrderDetailSuccess();
                                    getView().onError("故障上报成功，费用已减免", true, false, false);
                                }

                                @Override
                                protected void onSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
                                    if (isViewDetached()) return;
                                    if (shortRentUsingDetailResp != null &&
                                            shortRentUsingDetailResp.getOrderStatus() == 6) {
                                        getView().openCarBackingView(shortRentUsingDetailResp);
                                    } else {
                                        getView().checkShortRentOrderDetailSuccess();
                                    }
                                    getView().onError("故障上报成功，费用已减免", true, false, false);
                                }
                            }));
                }));
    }
}
