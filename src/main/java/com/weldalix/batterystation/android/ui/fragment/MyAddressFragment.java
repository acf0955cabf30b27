/*
 * Shows the user's saved addresses in a swipe-refresh list with paging turned off, and the rows
 * are bound by a data-binding adapter that is handed the presenter. MyAddressPresenter fetches the
 * list and performs set-default and delete. It reports back through the MyAddressContract.View
 * callbacks here, which reload the list and show a snackbar. Adding and editing go to
 * AddOrEditAddressActivity with request code 1000, and returning from it always reloads. The
 * dataBinding field is created in onCreateDataBindingView and must exist before getRecyclerView or
 * onViewCreated use it.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMyAddressBinding;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.ui.activity.AddOrEditAddressActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeListSupportFragment;
import com.weldalix.batterystation.android.ui.contract.MyAddressContract;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter;

import java.util.List;

public class MyAddressFragment extends MVPSwipeListSupportFragment<MyAddressContract.View,MyAddressPresenter> implements MyAddressContract.View {

    private FragmentMyAddressBinding dataBinding;
    private CustomDialog.Builder builder;
    //是否是第一次输入地址标识
    private int isTheFirstItem;


    public static MyAddressFragment getInstance() {
        MyAddressFragment fragment = new MyAddressFragment();
        return fragment;
    }

    @Override
    protected MyAddressPresenter createPresenter() {
        return new MyAddressPresenter(this._mActivity);
    }

    @Override
    protected int getNoDataLayoutId() {
        return R.layout.include_my_address_no_data_layout;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_address;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return dataBinding.mRecyclerView;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new SingleDataBindingUseAdapter(R.layout.item_my_address, mPresenter);
    }

    @Override
    protected void initPageData() {
        // This is the same request that onViewCreated makes, so both entry points ask the
        // presenter for the full address list.
        this.mPresenter.getMyAddress();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself, not the inflater.
        dataBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void initUIViews() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header binding also receives the presenter. handlers is bound to this fragment so
        // onClickFriend can serve the layout's clicks.
        dataBinding.head.setPresenter(this.mPresenter);
        this.mPresenter.getMyAddress();
        dataBinding.setHandlers(this);
        // With load-more switched off, refreshData is the only way the list reloads after the
        // first fetch.
        setEnableLoadMore(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the add or edit screen triggers a reload, whatever the request or result
        // code and including a cancel, so the list reflects what that screen saved.
        refreshData();
    }

    @Override
    public void setDefaultMyAddressSuc(String msgStr) {
        refreshData();
        showSnackbar(msgStr);
    }

    @Override
    public void setDefaultMyAddressFail(String str1) {
        // A failure still reloads, so the list shows the server's current default instead of the
        // flag that onClickForSetDefaultAddress already wrote into the bean.
        refreshData();
        showSnackbar(str1);
    }

    @Override
    public void deleteMyAddressSuc(String msgStr) {
        refreshData();
        showSnackbar(msgStr);

    }

    @Override
    public void deleteMyAddressFail(String str1) {
        // A failed delete does not reload: nothing was removed locally, so the shown list is still
        // current.
        showSnackbar(str1);
    }

    @Override
    public String title() {
        return getResources().getString(R.string.my_address_title);
    }

    @Override
    public void updateListItems(List mat) {
        super.updateListItems(mat);
        if (null == mat || mat.size() == 0){
            isTheFirstItem = 1;
        }else {
            isTheFirstItem = 0;
        }
    }

    @Override
    public void onClickForSetDefaultAddress(MyAddressBean item){
        // An address that is already default sends no request. The flag is set on the bean before
        // the call, and the list reloads in setDefaultMyAddressSuc and setDefaultMyAddressFail.
        if (item.getIsDefault() != 1){
            item.setIsDefault(1);
            mPresenter.setDefaultAddress(item);
        }
    }

    @Override
    public void onClickForEdit(MyAddressBean bean){
        Intent intent = new Intent(this.getActivity(), AddOrEditAddressActivity.class);
        intent.putExtra("MyAddressBean", bean);
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onClickForDelete(final MyAddressBean bean) {
        this.builder = new CustomDialog.Builder(this.getActivity()).
                setMessage("是否删除该地址").settvDialogMessageGravity(Gravity.CENTER).
                setPositiveButton("删除地址", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.deleteOneAddress(bean.getId());
                        dialog.dismiss();
                    }
                }).setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                setCanceledOnTouchOutside(false);
        builder.create().show();
    }

    /**
     * Dispatches by view id. The add button opens AddOrEditAddressActivity with no bean, only the
     * empty-list flag, and the return button goes back. Other ids do nothing.
     */
    public void onClickFriend(View view){
        int id = view.getId();
        if (id == R.id.btnStateButton) {
            Intent intent = new Intent(this.getActivity(),AddOrEditAddressActivity.class);
            intent.putExtra("isTheFirstItem",isTheFirstItem);
            startActivityForResult(intent,1000);
        } else if (id == R.id.ivReturn) {
            _mActivity.onBackPressed();
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
