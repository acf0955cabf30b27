/*
 * Collects a new person's details and an optional photo, then hands both to the presenter.
 * initUIViews binds an empty AddUserReq to the layout and wires the photo and submit views.
 * Tapping the photo opens a bottom sheet that starts a camera or gallery pick through the image
 * factory. The pick comes back through onActivityResult into the factory callbacks, which show the
 * bitmap and keep the file in imageFiles. The submit button sends that file with the bound
 * request, and on success the presenter calls addUserSuccess, which pops this fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentAddPeopleBinding;
import com.weldalix.batterystation.android.http.patrol.entity.AddUserReq;
import com.weldalix.batterystation.android.people_manager.contract.AddPeopleContract;
import com.weldalix.batterystation.android.people_manager.presenter.AddPeoplePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AddPeopleFragment extends MVPSupportFragment<AddPeopleContract.View, AddPeoplePresenter>
        implements AddPeopleContract.View, View.OnClickListener {

    /**
     * Holds the AddUserReq set in initUIViews; the submit click reads that same object back, so
     * values entered through the layout end up in the request.
     */
    private FragmentAddPeopleBinding binding;
    private SelectImageFactory selectImageFactory;
    private Dialog mDialog;
    /**
     * Null until a picture is picked, so submitting without one passes null to the presenter.
     */
    private File imageFiles;

    public static AddPeopleFragment getInstance() {
        AddPeopleFragment fragment = new AddPeopleFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_add_people;
    }

    @Override
    protected AddPeoplePresenter createPresenter() {
        return new AddPeoplePresenter();
    }


    /**
     * Must run before any image result arrives, because onActivityResult uses selectImageFactory
     * without a null check; initUIViews calls it for that reason.
     */
    private void initSelectImgFactory() {
        selectImageFactory = new SelectImageFactory() {

            @Override
            public void upLoadImage(Bitmap bitmap) {
                super.upLoadImage(bitmap);
                // The bitmap only feeds the preview; the file delivered to upLoadImageFile is what
                // gets submitted.
                binding.addPeopleImg.setImageBitmap(bitmap);
            }

            @Override
            public void upLoadImageFile(File imageFile) {
                imageFiles = imageFile;
            }

            // Only a single image is used, so multi-image results are ignored.
            @Override
            public void upLoadMultipleUrlImage(List<Uri> uris) {

            }
        };
    }

    @Override
    public void addUserSuccess() {
        pop();
    }

    @Override
    public String title() {
        return "添加人员";
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.setData(new AddUserReq());
        initSelectImgFactory();
        binding.addPeopleImg.setOnClickListener(this);
        binding.reqBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is forwarded regardless of request code, leaving the factory to react to
        // its own picks and invoke the callbacks above.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, this, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPeopleImg:
                showSelectImgPop();
                break;
            case R.id.reqBtn:
                mPresenter.addUser(binding.getData(), imageFiles);
                break;
        }
    }

    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    public void showSelectImgPop() {

        // The sheet is built once and reused on later taps, keeping the same listeners.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(getContext());
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View view = inflater.inflate(R.layout.take_photo_sheet, null, false);
            Button take_photo_bt = (Button) view.findViewById(R.id.take_photo_bt);
            Button picture_bt = (Button) view.findViewById(R.id.picture_bt);
            take_photo_bt.setOnClickListener(v -> {
                String[] perms = {Manifest.permission.CAMERA};

                // Without camera permission the tap only asks for it, using request code 204, and
                // the user must tap again after granting; the sheet closes in both branches.
                if (!EasyPermissions.hasPermissions(getContext(), perms)) {
                    EasyPermissions.requestPermissions(getContext(), getString(R.string.permission_required_toast),
                            204, perms);
                } else {
                    selectImageFactory.cameraCropPhoto(this);
                }
                mDialog.dismiss();
            });
            picture_bt.setOnClickListener(v -> {
                // The gallery path starts without a permission check.
                selectImageFactory.galleryCrop(this);
                mDialog.dismiss();
            });
            view.findViewById(R.id.btn_cancel).setOnClickListener(v -> mDialog.dismiss());
            mDialog.setContentView(view);
        }
        mDialog.show();

    }


}
