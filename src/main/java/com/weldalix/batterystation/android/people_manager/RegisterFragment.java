/*
 * Collects a registration form bound to a RegisterReq, plus an optional avatar and a verification
 * code sent to the entered mobile number, and hands them to the presenter. The avatar comes
 * through SelectImageFactory. A camera or gallery result arrives in onActivityResult and is
 * forwarded to the factory. The factory's callbacks show the bitmap and keep the file for the
 * register call. A confirmed code send starts a countdown that disables the code button, and a
 * successful registration pops the screen.
 */
package com.weldalix.batterystation.android.people_manager;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRegisterBinding;
import com.weldalix.batterystation.android.http.patrol.entity.RegisterReq;
import com.weldalix.batterystation.android.people_manager.contract.RegisterContract;
import com.weldalix.batterystation.android.people_manager.presenter.RegisterPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class RegisterFragment extends MVPSupportFragment<RegisterContract.View, RegisterPresenter> implements RegisterContract.View, View.OnClickListener {

    private FragmentRegisterBinding binding;
    private Dialog mDialog;
    private SelectImageFactory selectImageFactory;
    /**
     * Stays null until an image is picked. The register call receives it unchanged.
     */
    private File imageFiles;

    public static RegisterFragment getInstance() {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);

        // The factory must exist before any activity result is delivered, because onActivityResult
        // forwards to it without a null check.
        initSelectImgFactory();
        // The click handler reads this same object back with getData for both the code request and
        // the registration.
        binding.setData(new RegisterReq());
        binding.userHeadIv.setOnClickListener(this);
        binding.getCodeTv.setOnClickListener(this);
        binding.reqBtn.setOnClickListener(this);
    }

    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadImage(Bitmap bitmap) {
                // The bitmap only updates the avatar view. The file callback stores the image for
                // upload, and multiple-image results are ignored.
                super.upLoadImage(bitmap);
                binding.userHeadIv.setImageBitmap(bitmap);
            }

            @Override
            public void upLoadImageFile(File file) {
                imageFiles = file;
            }

            @Override
            public void upLoadMultipleUrlImage(List<Uri> urlList) {
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the factory, which matches its own request codes.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, this, null);
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public String title() {
        return "e 巡逻";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_register;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, getContentLayout(), viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void registerSuccess() {
        // Leaves the screen once the presenter reports success.
        pop();
    }

    @Override
    public void sendCodeSuccess() {
        // Only a confirmed send starts the countdown, so a failed request leaves the button
        // usable.
        startTime(binding.getCodeTv);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.userHeadIv:
                showSelectImgPop();
                break;
            case R.id.getCodeTv://获取验证码 获取成功 进入倒计时模式
                mPresenter.sendCode(binding.getData().getMobile());
                break;
            case R.id.reqBtn:
                mPresenter.register(binding.getData(), imageFiles);
                break;
        }
    }


    public void showSelectImgPop() {
        // The sheet is built once and reused, and later taps only show it again.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(getContext());
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.take_photo_sheet, null, false);
            Button cameraBt = dialogView.findViewById(R.id.take_photo_bt);
            Button albumBt = dialogView.findViewById(R.id.picture_bt);
            cameraBt.setOnClickListener(v -> {
                String[] perms = {Manifest.permission.CAMERA};
                // Without camera permission, this tap requests it with request code 204 and does
                // not open the camera.
                if (!EasyPermissions.hasPermissions(getContext(), perms)) {
                    EasyPermissions.requestPermissions(getContext(), getString(R.string.permission_required_toast), 204, perms);
                } else {
                    selectImageFactory.cameraCropPhoto(this);
                }
                // The sheet closes in either branch.
                mDialog.dismiss();
            });
            albumBt.setOnClickListener(v -> {
                selectImageFactory.galleryCrop(this);
                mDialog.dismiss();
            });
            dialogView.findViewById(R.id.btn_cancel).setOnClickListener(v -> mDialog.dismiss());
            mDialog.setContentView(dialogView);
        }
        mDialog.show();

    }


    // 验证码倒计时,期间按钮不可点击
    public void startTime(final TextView tvGetCode) {
        // interval emits 0, 1, 2 and so on each second, starting at once. take(59) keeps ticks 0
        // to 58, and map turns tick n into 60 - n. The label therefore counts 60 down to 2, and
        // onComplete fires about 58 seconds in. doOnSubscribe disables the button before the first
        // tick.
        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(59).map(aLong -> 60 - aLong).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(
                disposable1 -> tvGetCode.setEnabled(false)
        ).subscribeWith(new DisposableObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                tvGetCode.setText("剩余" + aLong + "秒");
            }

            @Override
            public void onError(Throwable e) {
                // On error and on completion the button is enabled again and its label reset, so
                // the user can request a new code.
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }

            @Override
            public void onComplete() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }

        });
        // Handed to addDisposable rather than kept in a field.
        addDisposable(disposable);

    }
}
