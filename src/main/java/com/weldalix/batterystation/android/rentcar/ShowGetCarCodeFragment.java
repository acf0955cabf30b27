/*
 * Shows the pickup-code screen for one order. The OrderDetailBean given to getInstance is stored
 * as a Parcelable argument, read back in initUIViews and bound to the layout, while the title
 * include receives the presenter. The fragment registers for EventBus events and closes itself
 * through the activity's back action when an HbBean event arrives with val 301 or 302 and type 1.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShowGetCarCodeBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.rentcar.contract.ShowGetCarCodeContract;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.presente.ShowGetCarCodePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowGetCarCodeFragment
        extends MVPSwipeSupportFragment<ShowGetCarCodeContract.View, ShowGetCarCodePresenter>
        implements ShowGetCarCodeContract.View
{

    private FragmentShowGetCarCodeBinding mBinding;

    public static ShowGetCarCodeFragment getInstance(OrderDetailBean bean) {
        ShowGetCarCodeFragment fragment = new ShowGetCarCodeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderDetailBean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShowGetCarCodePresenter createPresenter() {
        return new ShowGetCarCodePresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_show_get_car_code;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void initUIViews() {

        // getArguments is non-null only when the fragment is built through getInstance. The
        // "orderDetailBean" key must match the one written there.
        OrderDetailBean bean = getArguments().getParcelable("orderDetailBean");
        mBinding.setBean(bean);
        // The included title layout gets the presenter as its binding variable, so its click
        // bindings go to ShowGetCarCodePresenter rather than to this fragment.
        mBinding.includeTitle.setPresenter(mPresenter);
    }

    @Override
    public String title() {
        return "取车码取车";
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return mBinding.getRoot();
    }

    /**
     * The handler runs on the main thread because it touches the activity. Both branches act the
     * same way: for example, val 302 with type 1 goes back, while val 301 with type 2, or any
     * other val, does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean event) {

        if (event.getVal() == 301) {
            if (event.getType() == 1) {
                _mActivity.onBackPressed();
            }
        } else if (event.getVal() == 302) {
            if (event.getType() == 1) {
                _mActivity.onBackPressed();
            }
        }
    }

}
