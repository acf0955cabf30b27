/*
 * Screen where the user types a vehicle code into a code-entry view. What happens when entry
 * completes depends on the integer type read from the launching intent in onCreate. One type asks
 * the presenter for long-rent detail. Two types ask it to take a scooter using the typed code and
 * the intent's takeGoodsCode. Another returns the code to the caller as an activity result. The
 * presenter answers through the contract callbacks below, which post EventBus events, open
 * follow-up screens or popups, and usually finish this screen.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarManualInputContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CloseActivityOrFragmentEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarManualInputPresenter;
import com.weldalix.batterystation.android.rentcar.weight.RentCarSecurityCodeView;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the contract's View; createPresenter supplies the presenter that the input listener and
 * popups call through mPresenter.
 */
public class RentCarManualInputActivity extends MVPSwipeSupportActivity<RentCarManualInputContract.View, RentCarManualInputPresenter> implements RentCarManualInputContract.View {


    /**
     * These three views are looked up in initUIView and stay null until it has run.
     */
    RentCarSecurityCodeView editText;
    TextView scv_error;
    LinearLayout input_sn_ll;

    /**
     * Mode taken from the intent extra "type", falling back to 0x0000f100 when absent; the input
     * listener and both take-scooter callbacks branch on it.
     */
    private int type;

    /**
     * Shared click handler for the back and title-right buttons, chosen by view id; back only
     * finishes, while the title button opens a web page whose URL comes from MyConfiguration.
     */
    public void actionOK(View view) {
        switch (view.getId()) {
            case R.id.input_img_back:
                finish();
                break;
            case R.id.title_right_tv:
                startActivity(PromoteWebActivity.getIntents(this, false, -1, MyConfiguration.getGET_CAR_BY_QR_HELPE_HTML()
                        , "使用帮助", null, null));
                break;
        }
    }

    /**
     * Used for type 0x0000f102: returns the typed code under the extra "manual_input" with result
     * code 234567, then closes so the caller's result callback runs.
     */
    private void initIntent() {

        Intent intent = new Intent();
        intent.putExtra("manual_input", editText.getEditContent());
        setResult(234567, intent);
        finish();
    }

    /**
     * Posts three events in order: an order-change event flagged true, a scan event carrying the
     * type, an empty scooter id and the sn, and a request to close RentCarQRCodeActivity.
     */
    private void sendTakeScooterByQrSuccessEvent(String sn, int type) {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, "", sn));
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
    }

    @Override
    public void initUIView() {
        editText = findViewById(R.id.scv_edittext);
        scv_error = findViewById(R.id.scv_error);
        input_sn_ll = findViewById(R.id.input_sn_ll);
        findViewById(R.id.title_right_tv).setOnClickListener(this::actionOK);
        findViewById(R.id.input_img_back).setOnClickListener(this::actionOK);
        // The title-right button is shown only for the two take-scooter types; inputComplete shows
        // it again for the same types.
        if (type == 0x0000f100 || type == 0x0000f103) {
            Logger.i("填码取车");
            findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
        }
        editText.setInputCompleteListener(new RentCarSecurityCodeView.InputCompleteListener() {
            @Override
            public void deleteContent(boolean isDelete) {
                // Any deletion hides the error that showErrorInfo displayed, so a rejected code's
                // message does not linger while the user edits.
                scv_error.setVisibility(View.INVISIBLE);
            }

            @Override
            public void inputComplete() {
                // The keyboard is hidden before dispatch, so any popup or result screen that
                // follows is not covered by it.
                hideSoftKeyboard();
                if (type == 0x0000f101) {
                    Logger.i("填码租车");
                    mPresenter.getQrLongRentCarDetail(editText.getEditContent());
                } else if (type == 0x0000f100 || type == 0x0000f103) {
                    Logger.i("填码取车");
                    findViewById(R.id.title_right_tv).setVisibility(View.VISIBLE);
                    // The trailing "0" marks the first attempt; if the presenter asks for
                    // confirmation, showNextSurePop resends the same code and takeGoodsCode with
                    // "1".
                    mPresenter.takeScooterByQr(editText.getEditContent(), getIntent().getStringExtra("takeGoodsCode"), "0");
                } else if (type == 0x0000f102) {
                    // 将输入的码返回给调用方
                    initIntent();
                }

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = getIntent().getIntExtra("type", 0x0000f100);
        setContentView(R.layout.activity_rent_car_manual_input);
        ViewBindinAdapter.setPaddingStatusBarHeights(input_sn_ll, "");

        // Makes the status bar transparent so the layout draws beneath it; the padding helper
        // above is meant to keep the input area clear of it.
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    protected RentCarManualInputPresenter createPresenter() {
        return new RentCarManualInputPresenter();
    }

    private QuickPopup quickPopup1;

    private QuickPopup quickPopup2;

    @Override
    public void getShortRentTypeSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp, String sn) {
        // With more than one rental type the user must choose, so the main rent screen opens in
        // mode 11 and this screen closes; with exactly one, an order is placed directly for
        // get(0); with an empty list nothing happens and the screen stays open.
        if (qrLongRentCarDetailResp.getRentalTypeDetailVOS().size() > 1) {
            startActivity(RentCarMainActivity.getIntents(getActivity(), 11, qrLongRentCarDetailResp));
            EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
            finish();
        } else if (qrLongRentCarDetailResp.getRentalTypeDetailVOS().size() > 0) {
            mPresenter.shortRentCarAddOrder(qrLongRentCarDetailResp, qrLongRentCarDetailResp.getRentalTypeDetailVOS().get(0), sn);
        }
    }

    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {

        // Forwards the looked-up scooter id and sn, together with the current type, to listeners
        // of the scan event, then closes both the QR screen and this one.
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, qrLongRentCarDetailResp.getScooterId(), qrLongRentCarDetailResp.getSn()));
        finish();
    }

    @Override
    public void takeScooterByQrSuccess(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        showSnackbar("取车成功", 1);
        // Only type 0x0000f103 goes on to order detail, using the ORDER_ID extra from the
        // launching intent; the other take-scooter type simply finishes.
        if (type == 0x0000f103) {
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra("ORDER_ID"), null));
        }

        finish();
    }

    @Override
    public void takeScooterByQrSuccessNeedAddBattery(String sn) {
        // Same flow as takeScooterByQrSuccess, but with no success snackbar.
        sendTakeScooterByQrSuccessEvent(sn, type);

        if (type == 0x0000f103) {
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra("ORDER_ID"), null));
        }

        finish();
    }

    private QuickPopup getShortCarFailCallPhonePop;


    @Override
    public void showGetShortCarFailCallPhonePop(String Msg, String phone) {
        // Rebuilt on every call. Cancel has an empty listener, and the true flag lets each button
        // close the popup; confirm opens the dialer with the supplied phone number.
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(this).

                contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .withClick(R.id.pop_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //联系客服 call客服
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_DIAL);
                                // ACTION_DIAL only fills in the number in the dialer; the user
                                // still has to place the call.
                                intent.setData(Uri.parse("tel:"
                                        + phone));
                                startActivity(intent);
                            }
                        }, true)
                ).build();
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure)).setText("拨打");
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info)).setText(Msg);
        getShortCarFailCallPhonePop.showPopupWindow();

    }

    /*短租取车*/
    @Override
    public void shortRentCarAddOrderSuccess(AddOrderResp addOrderResp, String sn) {
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
        // A fee above zero, say 5, opens the main rent screen in mode 10 with the order response;
        // a fee of 0 posts a rent-status refresh and opens the riding screen for that order id. A
        // null response skips both branches but still closes the screen.
        if (addOrderResp != null) {
            if (addOrderResp != null && addOrderResp.getNeedPayFee() > 0) {
                startActivity(RentCarMainActivity.getIntents(getActivity(), 10, addOrderResp));
            } else {
                //刷新租车状态
                EventBus.getDefault().post(new RentCarStatusChange());
                startActivity(RentCarMainActivity.getRidingFIntents(getActivity(), addOrderResp.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
            }

        }
        finish();
    }

    @Override
    public void showErrorInfo() {
        // Shown when the presenter rejects the entered code; the delete callback hides it again.
        scv_error.setVisibility(View.VISIBLE);

    }

    @Override
    public void showPop(String title, String info) {
        // Built only once and then reused, so later calls only replace the title and info texts
        // before showing it again.
        if (quickPopup1 == null) {
            quickPopup1 = QuickPopupBuilder.with(this).

                    contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .allowInterceptTouchEvent(true)
                            .withClick(R.id.pop_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, true)
                    ).build();
        }
        ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(info);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        quickPopup1.showPopupWindow();
    }

    @Override
    public void showNextSurePop(String sn, String takeGoodsCode, String info, String infoDetail) {
        // Rebuilt on every call. Confirm resends the same sn and takeGoodsCode with "1", and its
        // result arrives through the same take-scooter callbacks.
        quickPopup2 = QuickPopupBuilder.with(this).

                contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.takeScooterByQr(sn, takeGoodsCode, "1");
                            }
                        }, true)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                ).build();

        // With back press and outside taps disabled, the popup can only be closed through one of
        // its two buttons.
        quickPopup2.setBackPressEnable(false);
        quickPopup2.setOutSideDismiss(false);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText(infoDetail);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setText(info);
        quickPopup2.showPopupWindow();
    }

    private InputCodeDialog.IInputCodeReceiver receiver = null;
}
