/*
 * Validates a new-person request and submits it, optionally uploading a head photo first. Name
 * must be non-empty and mobile exactly 11 characters; a failure shows an error view and stops
 * before any request. Without a file, addUser is sent directly. With a file, the image is
 * compressed and uploaded on an io thread, the first returned URL becomes the request's head
 * image, and only then is addUser sent. Both paths run under the loading dialog and end in
 * addUserSuccess or an error view.
 */
package com.weldalix.batterystation.android.people_manager.presenter;

import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.patrol.PatrolHttpMethods;
import com.weldalix.batterystation.android.http.patrol.entity.AddUserReq;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.people_manager.contract.AddPeopleContract;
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

public class AddPeoplePresenter extends AddPeopleContract.Presenter {


    @Override
    public void upLoadImageFile(File file) {

    }

    @Override
    public void addUser(AddUserReq addUserReq, File file) {
        if (StringUtil.isEmpty(addUserReq.getName())) {
            showErrorView("请输入姓名", true, false, false);
            return;
        }

        // Only the length is checked: any 11 characters pass, while 10 or 12 fail.
        if (StringUtil.isEmpty(addUserReq.getMobile()) || addUserReq.getMobile().length() != 11) {
            showErrorView("请输入正确的手机号码", true, false, false);
            return;
        }

        // No photo, so the request goes out as it is, with no head image set here.
        if (file == null) {
            addDisposable(PatrolHttpMethods.getInstance().addUser(addUserReq)
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            showErrorView(errorMsgBean.getMsg(), true, false, false);
                        }

                        @Override
                        protected void onSuccess(Object object) {
                            getView().addUserSuccess();
                        }
                    }));
        } else {
            // Compression and the upload that follows run on io threads, so the UI is not blocked
            // by file work.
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
                        // With no URL returned, the user only sees a toast; addUser is still sent,
                        // without a head image.
                        if (uploadImgResp != null && uploadImgResp.getUrls() != null && uploadImgResp.getUrls().size() > 0) {
                            addUserReq.setHeadImage(uploadImgResp.getUrls().get(0));
                        } else {
                            ToastUtils.showShort("上传失败");
                        }
                        return PatrolHttpMethods.getInstance().addUser(addUserReq);
                    })
                    .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<Object>() {
                        @Override
                        protected void onFail(ErrorMsgBean errorMsgBean) {
                            // This path passes the whole ErrorMsgBean to the error view, while the
                            // no-photo path passes only its message.
                            showErrorView(errorMsgBean, true, false);
                        }

                        @Override
                        protected void onSuccess(Object object) {
                            getView().addUserSuccess();
                        }
                    }));
        }
    }

}
