/*
 * Lets the user pick one rental type from the list in a QrLongRentCarDetailResp, shows a web
 * article below the list, and on confirm asks the presenter to create a short-rent order. The
 * order uses the selected type plus the car's sn and battery ids. The presenter answers through
 * getAddOrderRespEvent, which goes to deposit payment when a fee is due, or else announces the
 * status change and opens the riding screen. A pickup failure answers through
 * showGetShortCarFailCallPhonePop, which offers to dial a phone number. The selection lives in
 * each RentalTypeBean's select flag, shared by the list click handler and the confirm button.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentSelectShortRentTypeBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.SelectShortRentTypeContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.presente.SelectShortRentTypePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 类描述：租车类型选择
 */
public class SelectShortRentTypeFragment extends MVPSwipeSupportFragment<SelectShortRentTypeContract.View, SelectShortRentTypePresenter> implements SelectShortRentTypeContract.View {
    private FragmentSelectShortRentTypeBinding binding;
    private SingleDataBindingNoPUseAdapter mAdapter;
    /**
     * Read from the arguments in initUIViews. Both the confirm button and getAddOrderRespEvent
     * dereference it.
     */
    private QrLongRentCarDetailResp qrLongRentCarDetailResp;
    private RentalTypeBean rentalTypeBean;
    /**
     * Kept so onResume and onDestroy can forward lifecycle events to the embedded web view.
     */
    private AgentWeb agentWeb;

    /**
     * The argument key must match the one read back in initUIViews.
     */
    public static SelectShortRentTypeFragment getInstance(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
        SelectShortRentTypeFragment selectShortRentTypeFragment = new SelectShortRentTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("qrLongRentCarDetailResp", qrLongRentCarDetailResp);
        selectShortRentTypeFragment.setArguments(bundle);
        return selectShortRentTypeFragment;
    }

    /**
     * 订单创建完成
     */
    @Override
    public void getAddOrderRespEvent(AddOrderResp addOrderResp) {
        // Copies the credit-score support flag and score from the car detail into the order
        // response, since the next screen receives only addOrderResp.
        addOrderResp.setSupportCreditScore(qrLongRentCarDetailResp.isSupportCreditScore());
        addOrderResp.setCreditScore(qrLongRentCarDetailResp.getCreditScore());
        // Example: a fee of 0 skips payment and goes straight to riding, while any positive fee
        // opens deposit payment. startWithPop removes this screen, so Back does not return to type
        // selection.
        if (addOrderResp.getNeedPayFee() > 0) {
            startWithPop(DepositPaymentFramgent.getInstance(addOrderResp));
        } else {
            // Subscribers are told the rent status changed before the riding screen opens.
            EventBus.getDefault().post(new RentCarStatusChange());
            startWithPop(RidingFramgent.getInstance(addOrderResp.getOrderId(), true, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_select_short_rent_type;
    }

    @Override
    public String title() {
        return "选择租赁方式";
    }

    @Override
    protected SelectShortRentTypePresenter createPresenter() {
        return new SelectShortRentTypePresenter();
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_select_rent_type_view) {
            @Override
            public void convert(BaseViewHolder helper, Object item, ViewDataBinding mBinding) {
                super.convert(helper, item, mBinding);
            }
        };
        // Keeps a single selection: every flag is cleared, then the tapped item's flag is set. The
        // confirm handler reads these flags.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RentalTypeBean> rentalTypeBeans = adapter.getData();
                for (RentalTypeBean rentalTypeBean : rentalTypeBeans) {
                    rentalTypeBean.setSelect(false);
                }
                ((RentalTypeBean) adapter.getData().get(position)).setSelect(true);
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Adds a 10 dp top gap above every item, the first one included.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(getContext(), 10);
            }
        });
        binding.rv.setAdapter(mAdapter);
        // Assumes the fragment was created through getInstance. Without arguments, getArguments()
        // is null and this line throws.
        qrLongRentCarDetailResp = getArguments().getParcelable("qrLongRentCarDetailResp");
        if (qrLongRentCarDetailResp != null) {
            // Preselects the first rental type, so confirm works without a tap. This requires the
            // list to be non-null and non-empty.
            qrLongRentCarDetailResp.getRentalTypeDetailVOS().get(0).setSelect(true);
            mAdapter.addData(qrLongRentCarDetailResp.getRentalTypeDetailVOS());
        }

        // The web view is placed in selectRentTypeFl with full width and content height. Its
        // default font size is 14, and links that would open other apps are refused.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.selectRentTypeFl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))//传入AgentWeb 的父控件 ,如果父控件为 RelativeLayout
                // ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应.
                .closeIndicator()
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        super.toSetting(webView);
                        // super.toSetting applies the library's base settings first, then the font
                        // size overrides them.
                        getWebSettings().setDefaultFontSize(14);
                        return this;
                    }
                })
                .useMiddlewareWebClient(new MiddlewareWebClientBase() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go("https://cdn.app.example/h5/article.html?id=7");

        // Confirm orders the first selected type. If nothing is selected, the loop ends without a
        // request.
        binding.sureBtn.setOnClickListener(view -> {
            List<RentalTypeBean> rentalTypeBeans = mAdapter.getData();
            for (RentalTypeBean rentalTypeBean : rentalTypeBeans) {
                if (rentalTypeBean.isSelect()) {
                    mPresenter.shortRentCarAddOrder(rentalTypeBean,
                            qrLongRentCarDetailResp.getSn(),
                            qrLongRentCarDetailResp.getBatteryIdList());
                    return;
                }
            }
        });
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /**
     * Clears the web cache and ends the web view's lifecycle when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.clearWebCache();
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
    }

    private QuickPopup getShortCarFailCallPhonePop;

    /**
     * 取车失败弹出电话
     */
    @Override
    public void showGetShortCarFailCallPhonePop(String tip, String callPhone) {
        // The popup is built but not shown, so its texts can be changed first. Cancel only
        // dismisses. Confirm opens the dialer prefilled with "tel:" plus the given number;
        // ACTION_DIAL does not place the call itself.
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_cancle, view -> {
                        }, true)
                        .withClick(R.id.pop_sure, view -> {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + callPhone));
                            startActivity(intent);
                        }, true)).build();
        // Relabels the confirm button, hides the popup title and puts the tip in the body before
        // showing it.
        TextView textView = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure);
        textView.setText("拨打");
        TextView title111 = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title);
        title111.setVisibility(View.GONE);
        TextView title = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info);
        title.setText(tip);
        getShortCarFailCallPhonePop.showPopupWindow();
    }
}
