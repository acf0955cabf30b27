/*
 * Sends verification codes and validates and submits a self-registration, optionally uploading a
 * head photo first. register checks name, an 11-character mobile, officeNum and code in that
 * order, and stops at the first failure with its message; e.g. with both name and code empty, only
 * 请输入姓名 is shown. Without a file, RegisterReq is posted directly. With a file, the image is
 * compressed and uploaded on an io thread, the first returned URL is set as the head image, and
 * then register is posted. Results go to registerSuccess, sendCodeSuccess or an error view.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.RegisterReq;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.people_manager.contract.RegisterContract;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.FileUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterPresenter extends RegisterContract.Presenter {
    @Override
    public void sendCode(String tel) {
        // The same length rule as register's mobile check; sendCode keeps no record of the number,
        // so register sends whatever mobile the request holds.
        if (StringUtil.isEmpty(tel) || tel.length() != 11) {
            showErrorView("请输入正确的手机号码", true, false, false);
            return;
        }

        addDisposable(PatrolHttpMethods.getInstance().sendCode(tel)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showErrorView(errorMsgBean.getMsg(), true, false, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        getView().sendCodeSuccess();
                    }
                }));
    }


    @Override
    public void register(RegisterReq registerReq, File file) {
        if (StringUtil.isEmpty(registerReq.getName())) {
            showErrorView("请输入姓名", true, false, false);
            return;
        }

        if (StringUtil.isEmpty(registerReq.getMobile()) || registerReq.getMobile().length() != 11) {
            showErrorView("请输入正确的手机号码", true, false, false);
            return;
        }

        // The office number is only checked for emptiness; no format is applied.
        if (StringUtil.isEmpty(registerReq.getOfficeNum())) {
            showErrorView("请输入警员编号", true, false, false);
            return;
        }

        // Only emptiness is checked; nothing here ties the code to an earlier sendCode call.
        if (StringUtil.isEmpty(registerReq.getCode())) {
            showErrorView("请输入验证码", true, false, false);
            return;
        }

        // No photo, so the request is posted as it is, with no head image set here.
        if (file == null) {
            addDisposable(PatrolHttpMethods.getInstance().register(registerReq)
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            showErrorView(errorMsgBean.getMsg(), true, false, false);
                        }

                        @Override
                        protected void onSuccess(Object object) {
                            getView().registerSuccess();
                        }
                    }));
        } else {
            // Compression and upload run on io threads, keeping file work off the UI thread.
            addDisposable(SelectImageFactory.compressImage(file, getView().getActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMap(compreessedFile -> {
                        // Wraps the compressed file as a single multipart part named "files", with
                        // a name generated by FileUtils, and uploads it.
                        Logger.i("filesize end=" + compreessedFile.length());
                        List<MultipartBody.Part> parts = new ArrayList<>();
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), compreessedFile);
                        String fileName = FileUtils.customPushFileName(compreessedFile);
                        parts.add(MultipartBody.Part.createFormData("files", fileName, requestFile));
                        return RentCarHttpMethods.getRentCarService2().uploadImgMulti(parts);
                    })
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiRedPacketTransData())
                    .flatMap(uploadImgResp -> {
                        // With no URL returned, the user only sees a toast; register is still
                        // posted, without a head image.
                        if (uploadImgResp != null && uploadImgResp.getUrls() != null
                                && uploadImgResp.getUrls().size() > 0) {
                            registerReq.setHeadImage(uploadImgResp.getUrls().get(0));
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                        return PatrolHttpMethods.getInstance().register(registerReq);
                    })
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            // This path hands the whole ErrorMsgBean to the error view, while the
                            // no-photo path passes only its message.
                            showErrorView(errorMsgBean, true, false);
                        }

                        @Override
                        protected void onSuccess(Object object) {
                            getView().registerSuccess();
                        }
                    }));
        }
    }

}
