/*
 * Builds the fault-report screen for a rented vehicle: a reason field with a live character
 * counter, a wrapping grid of up to three photos followed by an add tile, and a submit button.
 * Photos come from camera or gallery through selectImageFactory and are uploaded by the presenter,
 * whose callbacks add, count or remove grid items. Submitting hands orderId, sn, the reason text
 * and the whole adapter list to the presenter. Each outcome callback either pops this fragment and
 * posts a RentCarFailureToReportEvent, or replaces it with the car-backing screen. initUIViews
 * must run before any picker, click or activity result is handled, because it creates the factory,
 * the adapter and the add tile.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarFailureToReportBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarFailureToReportContract;
import com.weldalix.batterystation.android.rentcar.entity.RentCarFailureToReportEvent;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class RentCarFailureToReportFragment extends MVPSupportFragment<RentCarFailureToReportContract.View,
        RentCarFailureToReportPresenter> implements RentCarFailureToReportContract.View {


    /**
     * Bundle keys written by the two-argument getInstance and read back in initUIViews. They are
     * non-final statics but are only ever used as constants.
     */
    private static String ORDERID = "orderId";
    private static String SN = "sn";
    private FragmentRentCarFailureToReportBinding binding;
    private String orderId;
    private String sn;

    public static RentCarFailureToReportFragment getInstance() {
        return new RentCarFailureToReportFragment();
    }

    /**
     * Both values may be null. They are stored in the arguments bundle rather than in fields, so
     * they survive fragment recreation and are restored into orderId and sn by initUIViews.
     */
    public static RentCarFailureToReportFragment getInstance(String orderId, String sn) {
        RentCarFailureToReportFragment fragment = new RentCarFailureToReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDERID, orderId);
        bundle.putString(SN, sn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RentCarFailureToReportPresenter createPresenter() {
        return new RentCarFailureToReportPresenter();
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here, because the container adds it. The binding is kept so
        // that every later view lookup goes through it.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_failure_to_report;
    }

    @Override
    public String title() {
        return "故障上报";
    }

    /**
     * The add tile, created once in initCarImgRv. It stays last in the adapter list because
     * uploaded photos are always inserted at index 0. Its totalNum is kept equal to the number of
     * photo items.
     */
    private SendImageReq sendImageReq;
    private SingleDataBindingUseAdapter carImgAdapter;

    private BottomSheetDialog mDialog;

    private void initCarImgRv() {
        // Row direction with wrapping makes thumbnails flow left to right and start a new line
        // when a row is full, all aligned to the start.
        FlexboxLayoutManager userCarTypeFlexboxLayoutManager = new FlexboxLayoutManager(getContext());
        userCarTypeFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);//是否折行显示
        userCarTypeFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴方向
        userCarTypeFlexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        userCarTypeFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.rv.setLayoutManager(userCarTypeFlexboxLayoutManager);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a 5dp top gap, which spaces the wrapped rows apart.
                outRect.top = DensityUtil.dp2px(getContext(), 5);
            }
        });
        carImgAdapter = new SingleDataBindingUseAdapter<SendImageReq, RentCarFailureToReportPresenter>(mPresenter) {

            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                // The view type comes from each entity's getType. Type 0 maps to the photo layout
                // and type 1 to the add layout; the add tile is built with the value 1.
                setMultiTypeDelegate(new MultiTypeDelegate<SendImageReq>() {


                    @Override
                    protected int getItemType(SendImageReq entity) {
                        return entity.getType();
                    }
                });
                getMultiTypeDelegate()
                        .registerItemType(0, R.layout.item_show_car_img_in_failure_report_view)
                        .registerItemType(1, R.layout.item_add_car_img_in_failure_report_view);

            }

            @Override
            public void convert(BaseViewHolder helper, SendImageReq item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                binding.getRoot().getLayoutParams();

            }
        };
        binding.rv.setAdapter(carImgAdapter);

        // Clearing first keeps exactly one add tile if the grid is initialised again on an adapter
        // that already holds items.
        if (null != carImgAdapter.getData()) {
            carImgAdapter.getData().clear();
        }

        // The grid starts with only the add tile, so its size is 1 and the photo count is 0.
        sendImageReq = new SendImageReq(1);
        carImgAdapter.addData(sendImageReq);
    }




    private void initEdt() {
        binding.reasonEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and shows the current length against 200. For example, 37
                // characters display as "37/200". The counter only displays the length; it does
                // not cap the input.
                binding.reasonTextNumTv.setText(s.length() + "/200");
            }
        });
    }


    @Override
    public void showImage(SendImageReq sendImageReq) {
        // Returns quietly if called before initCarImgRv has created the adapter.
        if (sendImageReq == null || carImgAdapter == null || carImgAdapter.getData() == null) {
            return;
        }
        // Gathers the non-empty paths in list order, so items without a path, such as the add
        // tile, are left out of the viewer.
        ArrayList<String> rv = new ArrayList<>();
        List<SendImageReq> list = carImgAdapter.getData();
        for (SendImageReq sendMultiImgReq1 : list) {
            if (StringUtil.isNotEmpty(sendMultiImgReq1.getPath())) {
                rv.add(sendMultiImgReq1.getPath());
            }
        }

        // The start index is the tapped item's position in the full adapter list. It matches the
        // filtered path list because photos sit before the add tile. For example, with [A, B,
        // add], tapping B gives index 1, which is B in [A, B].
        startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), rv,
                carImgAdapter.getData().indexOf(sendImageReq)));
    }

    private SelectImageFactory selectImageFactory;

    private void initSelectImgFactory() {
        // Camera and gallery results arrive as single files. These are passed to the presenter for
        // upload, and the uploaded URLs come back through upLoadImageFileSuccess.
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadImageFile(File file) {
                mPresenter.upLoadImageFile(file);
            }

            @Override
            public void upLoadMultipleUrlImage(List<Uri> list) {

            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the factory, which decides whether the request code belongs to
        // it. This relies on initSelectImgFactory having already run.
        selectImageFactory.onActivityResult(requestCode, resultCode, data, this,null);
    }

    @Override
    public void showSelectImgPop() {
        // The bottom sheet is built on first use and reused afterwards, so its listeners are bound
        // only once.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(getContext());
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.take_photo_sheet, null, false);
            Button take_photo_bt = contentView.findViewById(R.id.take_photo_bt);
            Button picture_bt = contentView.findViewById(R.id.picture_bt);
            take_photo_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String perms[] = {Manifest.permission.CAMERA};
                    // Camera use needs the runtime permission. When it is missing, this tap only
                    // requests it with request code 0x0CC and does not open the camera.
                    if (!EasyPermissions.hasPermissions(getContext(), perms)) {
                        EasyPermissions.requestPermissions(RentCarFailureToReportFragment.this, getString(R.string.permission_required_toast), 0x0CC, perms);
                    } else {
                        selectImageFactory.cameraPhotoFile(RentCarFailureToReportFragment.this);
                    }

                    // The sheet closes whether the camera was opened or permission was requested.
                    mDialog.dismiss();
                }
            });
            picture_bt.setOnClickListener(v -> {
                selectImageFactory.gallery(RentCarFailureToReportFragment.this);
                mDialog.dismiss();

            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
                mDialog.dismiss();
            });
            mDialog.setContentView(contentView);
        }
        // The size includes the add tile, so sizes 1 to 3 mean 0 to 2 photos and the sheet opens.
        // With 3 photos the size is 4, so the sheet is refused and a toast is shown instead.
        if (carImgAdapter.getData().size() < 4) {
            mDialog.show();
        } else {
            ToastUtils.showShort("最多选择三张");
        }

    }


    @Override
    public void upLoadImageFileSuccess(List<String> list) {
        // Each URL is inserted at the front, so a batch ends up reversed. For example, [u1, u2]
        // becomes [u2, u1, …, add], and the add tile stays last.
        for (String url : list) {
            carImgAdapter.addData(0, new SendImageReq(true, url));
        }
        // The photo count is the list size minus the add tile. For example, 2 photos plus the tile
        // give a size of 3 and a count of 2.
        sendImageReq.setTotalNum(carImgAdapter.getData().size() - 1);
    }

    @Override
    public void deleteItem(SendImageReq sendImageReq) {
        // The item is located with indexOf, which compares using equals, then removed. The count
        // is then recomputed from the list size minus the add tile.
        int index = carImgAdapter.getData().indexOf(sendImageReq);
        carImgAdapter.remove(index);
        this.sendImageReq.setTotalNum(carImgAdapter.getData().size() - 1);
    }

    @Override
    public void applyFreeChargeSuccess() {
        // The OK result is set before startWithPop replaces this fragment with the car-backing
        // screen for the same orderId.
        setFragmentResult(RESULT_OK, new Bundle());
        startWithPop(CarBackingFramgent.getInstance(orderId));
    }


    @Override
    public void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        // These three outcome callbacks all pop this screen. They differ only in the argument
        // passed to the event: true, false, or none.
        pop();
        EventBus.getDefault().post(new RentCarFailureToReportEvent(true));
    }


    @Override
    public void initUIViews() {

        // Wires the title bar to the presenter before the rest of the screen is set up.
        binding.includeTitle.setPresenter(mPresenter);
        // The arguments are read before the submit listener is set, so a click always sees the
        // values passed to getInstance.
        orderId = getArguments().getString(ORDERID, null);
        sn = getArguments().getString(SN, null);
        // The factory is created first because the photo sheet and onActivityResult both call into
        // it.
        initSelectImgFactory();
        initCarImgRv();
        initEdt();
        binding.btnStateButton.setOnClickListener(v -> {
            onClicks(v);
        });

    }

    private void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btnStateButton:
                // Sends the reason text exactly as typed and the full adapter list, which includes
                // the add tile. The presenter receives the list unfiltered.
                mPresenter.putFailureToReport(orderId, sn, binding.reasonEdt.getText().toString(),
                        carImgAdapter.getData());
                break;
        }
    }


    @Override
    public void checkShortRentOrderDetailSuccess() {
        pop();
        EventBus.getDefault().post(new RentCarFailureToReportEvent(false));
    }

    @Override
    public void setFaultScooterSuccess() {
        pop();
        EventBus.getDefault().post(new RentCarFailureToReportEvent());
    }
}
