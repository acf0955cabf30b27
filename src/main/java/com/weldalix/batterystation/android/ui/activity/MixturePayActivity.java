/*
 * Checkout screen that buys the package passed in the intent as "combo_to_pay", optionally
 * together with an unpaid electricity bill, paying through a mix of wallet balance, vouchers, red
 * cash packets and one external payment app. Loading is a chain of callbacks: the included-items
 * request replaces the package price, then initNextData loads the bill and its best voucher, the
 * wallet balance, the package vouchers and finally the red cash packets. The amount due is kept as
 * two-decimal text in mTotalPayNumber and recomputed by each callback or picker result that
 * changes a discount. Paying opens a bottom sheet, turns the selection flags into a payment-type
 * string and requests a pre-order. The response goes to WXPayManager or the Alipay PayTask, and
 * queryOrder confirms the outcome before result 113 is returned.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.electrick.myelectricitybill.ElectricityBillListActivity;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RechargeGoodsInfo;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.coupontopay.CouponToPayActivity;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.RedCashPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.RedPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.adapter.MixturePayContentMultAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 混合支付
 */
public class MixturePayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The what value of the message the Alipay worker thread posts to mHandler; handleMessage acts
     * on no other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    private RecyclerView contentRecyclerView;
    /**
     * Package being bought, read from the intent in onCreate. The included-items response
     * overwrites its price, and that price caps both package discount sums. A null value makes
     * setComboData finish the activity.
     */
    private SelectComboBean mComboData;
    private Dialog mloadingDialog;
    /**
     * Package voucher chosen in the picker started with request code 7, or null when none is
     * chosen. When set, its id leads the packet id list sent with the pre-order.
     */
    private CouponCanUseToPayEntry mGoodsData;
    private LinearLayout mGetRedPacketPanel;
    private TextView mixture_to_select_red_packet_tv;
    private TextView pay_number_tv;
    /**
     * Payment-type string of the last pre-order, reused by queryOrder so the status query names
     * the same methods.
     */
    private String mPayType;
    //是否使用微信支付
    private boolean PAY_TYPE_WX_SELECT;
    //是否使用支付宝支付
    private boolean PAY_TYPE_ZFB_SELECT = false;
    //是否使用优惠券支付
    private boolean PAY_TYPE_USE_RED_PACKET;
    //是否使用余额支付
    private boolean PAY_TYPE_RS_USE;
    private ImageView pay_combo_img;
    private TextView combo_name;
    private TextView combo_current_price;
    private TextView pay_combo_times;
    private TextView old_combo_price;
    private LinearLayout combo_message_llyt;
    private LinearLayout pay_combo_content;
    private LinearLayout electric_charge_llyt;
    private TextView electric_charge_number;
    /**
     * Vouchers usable on this package, refilled by httprequestRedPacketListMethod; while the list
     * is empty the voucher row ignores clicks.
     */
    List<CouponCanUseToPayEntry> mRedpacketList = new ArrayList<>();
    List<RechargeGoodsInfo> mData = new ArrayList<>();
    private TextView combo_preference_desc;
    private TextView combo_preference_desc_tag;
    private LinearLayout combo_preference_desc_llyt;
    /**
     * Bill entry, set only when initElectricityNotCharge gets a non-null response; its presence
     * makes gotoMixPay send the bill flag 1 instead of 0.
     */
    private ElectricNotChargedEntry mElectricNotChargedData;
    /**
     * Bill amount; it stays 0 when the bill feature is off or nothing was loaded, so it then adds
     * nothing to the totals.
     */
    private float mElectricBillNumber;
    private LinearLayout no_net_layout;
    private LinearLayout bottom_btn_llyt;
    private NestedScrollView mixture_pay_scrollview;
    private TextView mixture_to_select_voucher_tv;
    private LinearLayout mixture_to_select_voucher_llyt;
    /**
     * Bill voucher with the largest saving, picked in httpRequestCouponListMethod; its id goes
     * with the pre-order and to the voucher detail screen.
     */
    private CouponCanUseToPayEntry couponCanUseToPayEntry;
    /**
     * Saving of that voucher, capped at the bill amount, and subtracted in the totals computed
     * after the voucher and cash packet pickers return.
     */
    private double mCouponSpareNumber;
    /**
     * True once the wallet balance request succeeded; the bottom sheet offers the balance only in
     * that case.
     */
    private boolean requestMyRemainingSumStatus;
    private MyWalletBean mMyWalletBean;
    /**
     * Amount due as text with two decimals, e.g. "85.00". Pricing steps set it, and it is parsed
     * back with Float.parseFloat to clamp negatives and to compare with the wallet balance.
     */
    private String mTotalPayNumber;
    private LinearLayout mPacketDescribellyt;
    private TextView mPacketDescribetv;
    private LinearLayout mixture_to_select_cash_packet_llyt;
    private TextView mixture_to_select_cash_packet_tv;
    private boolean PAY_TYPE_USE_RED_CASH_PACKET;
    /**
     * Red cash packets usable on this package; its size feeds the "n available" label after a
     * selection is cleared.
     */
    List<RedCashPacketEntry> mRedCashPacketList = new ArrayList<>();
    /**
     * Red cash packets picked through request code 12; getRedCashpacketSpareNumber sums them and
     * their ids are appended to the packet id list.
     */
    private ArrayList<RedCashPacketEntry> selctRedCashPacketList;
    private CheckBox checkbox;

    private void NoCashPacketCanUseViewShow() {
        mixture_to_select_cash_packet_tv.setText(Html.fromHtml(" <font color='#A5A5A5'>您暂时没有可用红包优惠券～</font>"));
    }

    private void NoRedPacketCanUseViewShow() {
        mixture_to_select_red_packet_tv.setText(Html.fromHtml(" <font color='#A5A5A5'>您暂时没有可用优惠券～</font>"));
    }

    /**
     * Maps the selection flags to letters in fixed order: a package voucher or cash packet gives
     * a, balance b, WeChat c, Alipay d. The sheet keeps WeChat and Alipay exclusive, so a voucher
     * with balance and Alipay yields "abd". With nothing selected the buffer is empty and the
     * confirm button rejects it.
     */
    private StringBuffer getPayPanel() {
        StringBuffer stringBuffer = new StringBuffer();
        if (PAY_TYPE_USE_RED_PACKET || PAY_TYPE_USE_RED_CASH_PACKET) {
            stringBuffer.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            stringBuffer.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            stringBuffer.append("c");
        }
        if (PAY_TYPE_ZFB_SELECT) {
            stringBuffer.append("d");
        }
        return stringBuffer;
    }

    /**
     * Sums the amounts of the picked cash packets and caps the sum at the package price, so
     * packets of 5 and 10 on a package of 12 give 12, not 15. With no list it returns 0.
     */
    private double getRedCashpacketSpareNumber() {
        if (selctRedCashPacketList == null) {
            return 0.0;
        }
        double redpacketprice = 0.0;
        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
            redpacketprice += selctRedCashPacketList.get(i).getAmount();
        }
        if (redpacketprice >= mComboData.getPrice()) {
            redpacketprice = mComboData.getPrice();
        }
        return redpacketprice;
    }

    /**
     * Saving of the chosen voucher against the package price. Discount type 1 is a fixed amount
     * and type 2 a rate in tenths, so a discount of 8 on a package of 100 gives (1 - 0.8) × 100 =
     * 20. Other types give 0, and the result is capped at the package price.
     */
    private double getRedPacketSpareNumber() {
        if (mGoodsData == null) {
            return 0.0;
        }
        double redpacketprice = 0.0;
        if (mGoodsData.getDiscountType() == 1) {
            redpacketprice = mGoodsData.getAmount();
        } else if (mGoodsData.getDiscountType() == 2) {
            redpacketprice = (1 - mGoodsData.getDiscount() * 0.1) * (mComboData.getPrice());
        }
        if (redpacketprice >= mComboData.getPrice()) {
            redpacketprice = mComboData.getPrice();
        }
        return redpacketprice;
    }

    /**
     * Sends the pre-order and starts the external payment. pay_type is the letter string from
     * getPayPanel; packetid is the comma-joined voucher and cash packet ids, or null.
     */
    private void gotoMixPay(String pay_type, long combocode, String packetid) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(MixturePayActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        mPayType = pay_type;
        //判断是否安装微信
        if (PAY_TYPE_WX_SELECT && !WXPayManager.getInstance(MixturePayActivity.this.getApplicationContext()).isSupport()) {
            showSnackbar(getString(R.string.not_install_wx));
            return;
        }
        //防止短时间内用户一直点击
        if (isRequestToPayStatus)
            return;
        // The callbacks below clear this flag, so further taps are ignored while the pre-order is
        // pending.
        isRequestToPayStatus = true;

        if (mloadingDialog != null) {
            mloadingDialog.show();
        }

        SubscriberOnNextListener<Map<String, String>> getTopMovieOnNext = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                LogUtil.d("result:" + result);
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }

                // A non-null result carries the data for the selected external app. A null result
                // is treated as a finished purchase and handled at once, without queryOrder.
                if (result != null) {
                    if (PAY_TYPE_WX_SELECT) {
                        LogUtil.d("gotoWXPay result:" + result);
                        String nonce_str = result.get("noncestr");
                        String trade_no = result.get("out_trade_no");
                        String packageValue = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayid = result.get("prepayid");
                        String timeStamp = result.get("timestamp");
                        // Kept so the WeChat result check and queryOrder refer to this order.
                        mTrade_no = trade_no;
                        LogUtil.d("wx pay prepayid=" + prepayid + ", " + "nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + trade_no);
                        WXPayManager.getInstance(MixturePayActivity.this.getApplicationContext()).requestPay(
                                partnerid, prepayid, packageValue, nonce_str, timeStamp, sign, trade_no);
                    } else if (PAY_TYPE_ZFB_SELECT) {
                        final String orderStr = result.get("orderStr");
                        if (TextUtils.isEmpty(orderStr)) {
                            return;
                        }
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(MixturePayActivity.this);
                                String out_trade_no = "out_trade_no%22%3A%22";
                                // Cuts the trade number out of the order string, between the end
                                // of the marker and the next separator. When the marker is not
                                // found past index 0, mTrade_no keeps its earlier value.
                                int out_trade_no_start = orderStr.indexOf(out_trade_no);
                                int out_trade_no_end = orderStr.indexOf("%22%2C%22");
                                if (out_trade_no_start > 0) {
                                    mTrade_no = orderStr.substring(out_trade_no_start + out_trade_no.length(), out_trade_no_end);

                                }
                                // payV2 blocks until the user leaves the payment page, hence the
                                // separate thread. Its result map goes to mHandler so it is
                                // handled on the main thread.
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                } else {
                    // Tells EventBus subscribers that a package was bought, then returns result
                    // 113 to the package page.
                    EventBus.getDefault().post(new BuyComboScuessEntry());
                    showSnackbar("购买成功");

                    setResult(113);  //返回套餐页面
                    finish();
                }
                isRequestToPayStatus = false;
            }

            @Override
            public void onError(Throwable e) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                isRequestToPayStatus = false;
                // Each listed API error code gets its own message. Other API codes go to
                // HttpFailMessage, and non-API failures show the raw exception message.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 640) {
                        showSnackbar("优惠券不存在");
                    } else if (code == 641) {
                        showSnackbar("支付金额不足");
                    } else if (code == 626) {
                        showSnackbar("余额不足");
                    } else if (code == 605) {
                        showSnackbar("套餐不存在");
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {
                        showSnackbar("请使用完当前套餐，再购买新的套餐");
                    } else {
                        HttpFailMessage.showfailMessage(MixturePayActivity.this, null, e);
                    }
                } else {
                    showSnackbar("error:" + e.getMessage());
                }
            }
        };

        // The sixth argument is 1 when a bill entry exists and 0 otherwise; the bill voucher id is
        // sent only together with a bill.
        if (mElectricNotChargedData != null) {
            if (couponCanUseToPayEntry != null) {
                HttpMethods.getInstance().mixPayPreOrder(new ProgressSubscriber<>(getTopMovieOnNext, this, null), mPreferences.getToken(), pay_type, combocode, packetid, 1, couponCanUseToPayEntry.getId());
            } else {
                HttpMethods.getInstance().mixPayPreOrder(new ProgressSubscriber<>(getTopMovieOnNext, this, null), mPreferences.getToken(), pay_type, combocode, packetid, 1, null);
            }
        } else {
            HttpMethods.getInstance().mixPayPreOrder(new ProgressSubscriber<>(getTopMovieOnNext, this, null), mPreferences.getToken(), pay_type, combocode, packetid, 0, null);
        }
    }


    /**
     * Loads the red cash packets for the package. It is the last link of the loading chain, so
     * both callbacks close the loading dialog.
     */
    private void httpRedCashMethod(final Context context, final String token, final int combo_code) {
        SubscriberOnNextListener<List<RedCashPacketEntry>> subscriberOnNextListener = new SubscriberOnNextListener<List<RedCashPacketEntry>>() {
            @Override
            public void onNext(List<RedCashPacketEntry> cashPacketEntries) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }

                // A null response leaves mRedCashPacketList untouched while the label still shows
                // the none-available text; an empty list clears it.
                if (cashPacketEntries != null) {
                    mRedCashPacketList.clear();
                    mRedCashPacketList.addAll(cashPacketEntries);
                }

                if (cashPacketEntries != null && cashPacketEntries.size() > 0) {
                    String text = " <font color='#FC9153'>" + cashPacketEntries.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                    mixture_to_select_cash_packet_tv.setText(Html.fromHtml(text));
                } else {
                    NoCashPacketCanUseViewShow();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                showSnackbar("获取红包优惠券列表失败");
                NoCashPacketCanUseViewShow();
            }
        };
        RedPacketHttpMethods.getInstance().getRedCashMethod(new ProgressSubscriber<>(subscriberOnNextListener, context, null), token, 1, combo_code);
    }


    /**
     * 获取套餐可用的优惠券
     *
     * @param combo_code
     */
    private void httprequestRedPacketListMethod(final Context context, final String token, final int combo_code) {
        // Both callbacks go on to httpRedCashMethod, so the cash packet request follows this one
        // whether it succeeds or fails.
        SubscriberOnNextListener<List<CouponCanUseToPayEntry>> subscriberOnNextListener = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onNext(List<CouponCanUseToPayEntry> redpacketEntries) {
                if (redpacketEntries != null) {
                    mRedpacketList.clear();
                    mRedpacketList.addAll(redpacketEntries);
                }

                if (redpacketEntries != null && redpacketEntries.size() > 0) {
                    String text = " <font color='#FC9153'>" + redpacketEntries.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                    mixture_to_select_red_packet_tv.setText(Html.fromHtml(text));
                } else {
                    NoRedPacketCanUseViewShow();
                }

                httpRedCashMethod(context, token, combo_code);
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("获取优惠券列表失败");
                NoRedPacketCanUseViewShow();
                httpRedCashMethod(context, token, combo_code);
            }
        };
        RedPacketHttpMethods.getInstance().getCanUseRedPacketMethod(new ProgressSubscriber<>(subscriberOnNextListener, context, null), token, 1, combo_code);
    }

    /**
     * 获取套餐可用的通用抵用券
     */
    private void httpRequestCouponListMethod(String token, int type) {
        // Picks the bill voucher with the largest saving and prices package plus bill with it.
        SubscriberOnNextListener<List<CouponCanUseToPayEntry>> subscriberOnNextListener = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onNext(List<CouponCanUseToPayEntry> enrtys) {

                if (enrtys != null && enrtys.size() > 0) {
                    for (int i = 0; i < enrtys.size(); i++) {
                        double spareNumber;

                        // Type 2 applies a rate in tenths to the bill, other types use a fixed
                        // amount. Because the comparison is >=, a later voucher with an equal
                        // saving replaces an earlier one.
                        if (enrtys.get(i).getDiscountType() == 2) {
                            spareNumber = mElectricNotChargedData.getMoney() * (1 - enrtys.get(i).getDiscount() * 0.1);
                        } else {
                            spareNumber = enrtys.get(i).getAmount();
                        }
                        if (spareNumber >= mCouponSpareNumber) {
                            couponCanUseToPayEntry = enrtys.get(i);
                            mCouponSpareNumber = spareNumber;
                        }
                    }

                    // Worked case: bill 30 with vouchers of 10 fixed and rate 9 (30 × 0.1 = 3)
                    // keeps the 10 one, while a voucher of 40 would be capped to 30. With a
                    // package of 100 the total is 30 + 100 - 10 = 120.00.
                    if (mCouponSpareNumber >= mElectricBillNumber) {
                        mCouponSpareNumber = mElectricBillNumber;
                    }
                    mixture_to_select_voucher_tv.setText("-" + new DecimalFormat("0.00").format(mCouponSpareNumber) + "元");

                    mixture_to_select_voucher_llyt.setVisibility(View.VISIBLE);
                    mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber);
                    pay_number_tv.setText(mTotalPayNumber + "");
                } else {
                    mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                    mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice());
                    pay_number_tv.setText(mTotalPayNumber + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the full bill plus package price is due and the voucher row is
                // hidden.
                showSnackbar("获取优惠券列表失败");
                mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() + mElectricBillNumber);
                pay_number_tv.setText(mTotalPayNumber + "");
            }
        };
        RedPacketHttpMethods.getInstance().getCouponCanUseToPayMethod(new ProgressSubscriber<>(subscriberOnNextListener, this, null), token, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mixture_to_select_red_packet:
                // The voucher picker opens only when vouchers were loaded. The current choice goes
                // with the intent, and the answer returns under request code 7.
                if (mRedpacketList == null || mRedpacketList.size() <= 0) {
                    return;
                }
                Intent intent_to_packet = new Intent(MixturePayActivity.this, RedPacketCanUseToPayActivity.class);
                intent_to_packet.putExtra("combo_code", mComboData.getId());
                if (mGoodsData != null) {
                    intent_to_packet.putExtra("coupon_packet_id", mGoodsData.getId());
                }
                startActivityForResult(intent_to_packet, 7);
                break;
            case R.id.electric_charge_llyt:
                //电费账单
                startActivity(new Intent(this, ElectricityBillListActivity.class));
                break;
            // Retry on the no-network layout repeats the whole loading chain.
            case R.id.no_net_try_tv:
                initData();
                break;
            case R.id.mixture_to_select_voucher_llyt:
                // The detail screen is started without a result, so the chosen bill voucher cannot
                // change from here.
                if (couponCanUseToPayEntry != null) {
                    Intent couponIntent = new Intent(this, CouponToPayActivity.class);
                    couponIntent.putExtra("coupon_id", couponCanUseToPayEntry.getId());
                    startActivity(couponIntent);
                }
                break;
            case R.id.mixture_to_select_cash_packet:
                if (mRedCashPacketList == null || mRedCashPacketList.size() <= 0) {
                    return;
                }
                // An earlier cash packet selection is passed to the picker; its answer returns
                // under request code 12.
                Intent intent_to_cashpacket = new Intent(MixturePayActivity.this, RedCashPacketCanUseToPayActivity.class);
                if (selctRedCashPacketList != null) {
                    intent_to_cashpacket.putExtra("select_red_cash_packet", selctRedCashPacketList);
                }
                intent_to_cashpacket.putExtra("combo_code", mComboData.getId());
                startActivityForResult(intent_to_cashpacket, 12);
                break;
            case R.id.recharge_protocol: //套餐协议
                Intent web_packet_intent = new Intent(this, WebActivity.class);
                web_packet_intent.putExtra("web_type", 13);
                startActivity(web_packet_intent);
                break;
        }
    }

    /**
     * Selects Alipay as the external method and clears WeChat. This is the preselection whenever
     * the balance cannot cover the total alone.
     */
    private void setZfbselectMethod(ImageView wx_flag, ImageView zfb_flag) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    /**
     * Handler of the pay button: the sheet opens only when package data exists and the agreement
     * box is ticked; otherwise a toast or prompt tells the user what is missing.
     */
    public void ActionPay(View v) {
        if (mComboData == null) {
            Toast.makeText(MixturePayActivity.this, "未获取到数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkbox.isChecked()) {
            initBottomSheetlist();
        } else {
            showSelectXieYiDialog();
        }
    }

    /**
     * Builds a new payment sheet on each call, so the preselection is recomputed from the current
     * balance and total.
     */
    public void initBottomSheetlist() {
        //底部弹出购买列表
        final BottomSheetDialog mDialog = new BottomSheetDialog(this);
        View sheetview = LayoutInflater.from(this).inflate(R.layout.mixture_pay_dialog, null, false);
        ImageView close_img = sheetview.findViewById(R.id.close_img);
        TextView pay_money_number = sheetview.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv = sheetview.findViewById(R.id.sure_pay_tv);

        LinearLayout rspay_no_use_panel = sheetview.findViewById(R.id.rspay_no_use_panel);
        LinearLayout rspay_can_use_panel = sheetview.findViewById(R.id.rspay_can_use_panel);
        LinearLayout zfb_panel = sheetview.findViewById(R.id.zfbpay_panel);
        LinearLayout wx_panel = sheetview.findViewById(R.id.wxpay_panel);

        ImageView rs_can_use_flag = sheetview.findViewById(R.id.rs_can_use_flag);
        TextView rspay_can_use_tv = sheetview.findViewById(R.id.rspay_can_use_tv);

        ImageView zfb_flag = sheetview.findViewById(R.id.zfb_flag);
        ImageView wx_flag = sheetview.findViewById(R.id.wx_flag);

        if (pay_number_tv != null && mTotalPayNumber != null) {
            pay_money_number.setText(mTotalPayNumber);
        }

        // Tapping a method toggles it and clears the other external method, so at most one of
        // WeChat and Alipay stays selected; balance toggles on its own below.
        zfb_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        wx_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                zfb_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                wx_flag.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        rspay_can_use_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });


        // Preselection: with no balance response, no wallet or a zero balance, balance is off and
        // Alipay is chosen. With a positive balance, balance is on, and Alipay is added only when
        // the balance is below the total. For example, balance 50 against 85.00 selects balance
        // plus Alipay, while 90 selects balance alone.
        if (!requestMyRemainingSumStatus) {
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(wx_flag, zfb_flag);
        } else {
            if (mMyWalletBean != null) {
                if (mMyWalletBean.getAmount() > 0) {
                    rspay_no_use_panel.setVisibility(View.GONE);
                    rspay_can_use_panel.setVisibility(View.VISIBLE);
                    rspay_can_use_panel.setClickable(true);
                    PAY_TYPE_RS_USE = true;
                    rspay_can_use_tv.setText("可用余额 (" + new DecimalFormat("0.00").format(mMyWalletBean.getAmount()) + ")元");
                    rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

                    // Relies on mTotalPayNumber having been set by a pricing step before the sheet
                    // opens.
                    if (mMyWalletBean.getAmount() >= Float.parseFloat(mTotalPayNumber)) {
                        PAY_TYPE_ZFB_SELECT = false;
                        PAY_TYPE_WX_SELECT = false;
                        wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                        zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                    } else {
                        setZfbselectMethod(wx_flag, zfb_flag);
                    }
                } else {
                    rspay_no_use_panel.setVisibility(View.VISIBLE);
                    rspay_can_use_panel.setVisibility(View.GONE);
                    rspay_no_use_panel.setClickable(false);
                    PAY_TYPE_RS_USE = false;
                    setZfbselectMethod(wx_flag, zfb_flag);
                }
            } else {
                rspay_no_use_panel.setVisibility(View.VISIBLE);
                rspay_can_use_panel.setVisibility(View.GONE);
                rspay_no_use_panel.setClickable(false);
                PAY_TYPE_RS_USE = false;
                setZfbselectMethod(wx_flag, zfb_flag);
            }
        }

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        sure_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuffer stringBuffer_name = getPayPanel();
                // Refuses to confirm when neither a payment method nor a discount is selected.
                if (TextUtils.isEmpty(stringBuffer_name.toString())) {
                    Toast.makeText(MixturePayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Packet id list: the package voucher id comes first, then each cash packet id,
                // separated by commas. Voucher v with cash packets 3 and 4 gives "v,3,4", and cash
                // packets alone give "3,4". Without a cash packet list only the voucher id, or
                // null, is sent.
                if (mGoodsData == null) {
                    if (selctRedCashPacketList != null) {
                        StringBuffer idbbuffer = new StringBuffer();
                        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                            if (i == 0) {
                                idbbuffer.append(selctRedCashPacketList.get(i).getId());
                            } else {
                                idbbuffer.append("," + selctRedCashPacketList.get(i).getId());
                            }
                        }
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(idbbuffer));
                    } else {
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), null);
                    }
                } else {
                    if (selctRedCashPacketList != null) {
                        StringBuffer idbbuffer = new StringBuffer();
                        idbbuffer.append(mGoodsData.getId());
                        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                            idbbuffer.append("," + selctRedCashPacketList.get(i).getId());
                        }
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(idbbuffer));
                    } else {
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), mGoodsData.getId());
                    }
                }
                // The sheet closes right after the request is sent; the loading dialog then covers
                // the pending pre-order.
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(sheetview);
        // Opens the sheet fully expanded, so every method row shows without dragging.
        View bottomSheet = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        mDialog.show();
    }

    /**
     * Recomputes the total when the voucher picker (request 7, result 8) or the cash packet picker
     * (request 12, result 13) returns. All four branches compute bill - bill voucher + package -
     * package discounts. They drop the package part once the discounts reach the package price and
     * clamp negative totals to 0.00.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7:
                if (resultCode == 8) {
                    boolean hasUseRedPacket = data.getBooleanExtra("use_repacket", false);
                    if (hasUseRedPacket) {
                        mGoodsData = (CouponCanUseToPayEntry) data.getSerializableExtra("red_packet_goodsdata");
                        if (mGoodsData == null) {
                            PAY_TYPE_USE_RED_PACKET = false;
                            return;
                        }
                        PAY_TYPE_USE_RED_PACKET = true;
                        // Worked case: bill 30, bill voucher 10, package 100, voucher 20 and cash
                        // packets 15 give 30 - 10 + 100 - 20 - 15 = 85.00. With discounts of 60
                        // and 50, which reach the price, the package part drops and 20.00 is due.
                        double redPacket_packet_spare_number = getRedPacketSpareNumber();
                        double selectRedCashPacketSpareNumber = 0.0;

                        if (PAY_TYPE_USE_RED_CASH_PACKET) {
                            selectRedCashPacketSpareNumber = getRedCashpacketSpareNumber();
                        }
                        if (redPacket_packet_spare_number + selectRedCashPacketSpareNumber >= mComboData.getPrice()) {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                        } else {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber - redPacket_packet_spare_number - selectRedCashPacketSpareNumber);
                        }

                        if (Float.parseFloat(mTotalPayNumber) < 0) {
                            mTotalPayNumber = "0.00";
                        }
                        pay_number_tv.setText(mTotalPayNumber + "");

                        mixture_to_select_red_packet_tv.setText("-" + new DecimalFormat("0.00").format(redPacket_packet_spare_number) + "元");
                    } else {
                        PAY_TYPE_USE_RED_PACKET = false;

                        double selectRedCashPacketSpareNumber = 0.0;

                        if (PAY_TYPE_USE_RED_CASH_PACKET) {
                            selectRedCashPacketSpareNumber = getRedCashpacketSpareNumber();
                        }

                        if (selectRedCashPacketSpareNumber >= mComboData.getPrice()) {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                        } else {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber - selectRedCashPacketSpareNumber);
                        }

                        if (Float.parseFloat(mTotalPayNumber) < 0) {
                            mTotalPayNumber = "0.00";
                        }
                        pay_number_tv.setText(mTotalPayNumber + "");
                        if (mRedpacketList.size() > 0) {
                            String text = " <font color='#FC9153'>" + mRedpacketList.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                            mixture_to_select_red_packet_tv.setText(Html.fromHtml(text));
                        } else {
                            NoRedPacketCanUseViewShow();
                        }
                        mGoodsData = null;
                    }
                }
                break;
            // Request code 9 reloads all data through initData.
            case 9:
                initData();
                break;
            case 12:
                if (resultCode == 13) {
                    // A missing or empty list counts as no cash packets. The selection is cleared
                    // so the id list and the next picker call see nothing chosen.
                    selctRedCashPacketList = data.getParcelableArrayListExtra("key_use_cash_repacket_to_mixpay");
                    if (selctRedCashPacketList != null && selctRedCashPacketList.size() > 0) {
                        PAY_TYPE_USE_RED_CASH_PACKET = true;
                        double selectRedCashPacketSpareNumber = getRedCashpacketSpareNumber();
                        double redPacket_packet_spare_number = 0.0;

                        if (PAY_TYPE_USE_RED_PACKET) {
                            redPacket_packet_spare_number = getRedPacketSpareNumber();
                        }

                        if (redPacket_packet_spare_number + selectRedCashPacketSpareNumber >= mComboData.getPrice()) {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                        } else {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber + mComboData.getPrice() - redPacket_packet_spare_number - selectRedCashPacketSpareNumber);
                        }
                        if (Float.parseFloat(mTotalPayNumber) < 0) {
                            mTotalPayNumber = "0.00";
                        }
                        pay_number_tv.setText(mTotalPayNumber + "");

                        mixture_to_select_cash_packet_tv.setText("-" + new DecimalFormat("0.00").format(selectRedCashPacketSpareNumber));
                    } else {
                        PAY_TYPE_USE_RED_CASH_PACKET = false;
                        if (selctRedCashPacketList != null) {
                            selctRedCashPacketList.clear();
                        }
                        double redPacket_packet_spare_number = 0.0;
                        if (PAY_TYPE_USE_RED_PACKET) {
                            redPacket_packet_spare_number = getRedPacketSpareNumber();
                        }

                        if (redPacket_packet_spare_number >= mComboData.getPrice()) {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                        } else {
                            mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber + mComboData.getPrice() - redPacket_packet_spare_number);
                        }
                        if (Float.parseFloat(mTotalPayNumber) < 0) {
                            mTotalPayNumber = "0.00";
                        }
                        pay_number_tv.setText(mTotalPayNumber + "");

                        String text = " <font color='#FC9153'>" + mRedCashPacketList.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                        mixture_to_select_cash_packet_tv.setText(Html.fromHtml(text));
                    }
                }
                break;
        }
    }

    /**
     * Binds views and click listeners. The agreement box starts unticked, so ActionPay shows the
     * prompt until the user ticks it.
     */
    @Override
    public void initUIView() {

        findViewById(R.id.btn_pay).setOnClickListener(this::ActionPay);

        ((ImageView) findViewById(R.id.home_actionbar_menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        combo_name = findViewById(R.id.pay_combo_name);
        old_combo_price = findViewById(R.id.old_combo_price);
        combo_preference_desc = findViewById(R.id.combo_preference_desc);
        combo_preference_desc_llyt = findViewById(R.id.combo_preference_desc_llyt);
        combo_preference_desc_tag = findViewById(R.id.combo_preference_desc_tag);
        combo_current_price = findViewById(R.id.pay_combo_current_price_tv);
        pay_combo_times = findViewById(R.id.pay_combo_times);
        combo_message_llyt = findViewById(R.id.combo_message_llyt);
        pay_combo_img = findViewById(R.id.pay_combo_img);
        mGetRedPacketPanel = findViewById(R.id.mixture_to_select_red_packet);
        mixture_to_select_red_packet_tv = findViewById(R.id.mixture_to_select_red_packet_tv);
        pay_combo_content = findViewById(R.id.pay_combo_content);
        contentRecyclerView = findViewById(R.id.pay_combo_content_recy);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mGetRedPacketPanel.setOnClickListener(this);
        pay_number_tv = findViewById(R.id.mixture_pay_number_tv);
        electric_charge_llyt = findViewById(R.id.electric_charge_llyt);
        electric_charge_llyt.setOnClickListener(this);
        electric_charge_number = findViewById(R.id.electric_charge_number);
        no_net_layout = findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        bottom_btn_llyt = findViewById(R.id.bottom_btn_llyt);
        mixture_pay_scrollview = findViewById(R.id.mixture_pay_scrollview);
        mixture_to_select_voucher_tv = findViewById(R.id.mixture_to_select_voucher_tv);
        mixture_to_select_voucher_llyt = findViewById(R.id.mixture_to_select_voucher_llyt);
        mixture_to_select_voucher_llyt.setOnClickListener(this);
        mPacketDescribellyt = findViewById(R.id.pay_combo_describe_llyt);
        mPacketDescribetv = findViewById(R.id.pay_combo_describe_tv);
        mixture_to_select_cash_packet_llyt = findViewById(R.id.mixture_to_select_cash_packet);
        mixture_to_select_cash_packet_llyt.setOnClickListener(this);
        mixture_to_select_cash_packet_tv = findViewById(R.id.mixture_to_select_cash_packet_tv);

        // 套餐协议
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setChecked(false);

        TextView recharge_protocol = (TextView) findViewById(R.id.recharge_protocol);
        String text = "勾选即表示同意<font color='#FE8F50'>《套餐协议》</font>";
        recharge_protocol.setText(Html.fromHtml(text));
        recharge_protocol.setOnClickListener(this);
    }

    /**
     * Plain prompt that keeps the user on the screen until the agreement box is ticked.
     */
    private void showSelectXieYiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("请先勾选同意《套餐协议》！");
        builder.setPositiveButton(getString(R.string.yes), (dialog, whichButton) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    /**
     * Reads the package, registers for EventBus payment events and starts the loading chain. The
     * loading dialog is made non-cancelable, and the package item names load only when a package
     * was passed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mComboData = (SelectComboBean) getIntent().getSerializableExtra("combo_to_pay");

        setContentView(R.layout.activity_mixture_pay);
        EventBus.getDefault().register(this);
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(this, null);
            mloadingDialog.setCancelable(false);
        }

        initData();
        if (mComboData != null) {
            initPacketDescrib();
        }
    }

    /**
     * 初始化所有的数据
     */
    private void initData() {
        // With a package, the included-items request runs first because its total replaces the
        // package price before anything is priced; without one, loading goes straight to
        // initNextData.
        if (mComboData != null) {
            if (mloadingDialog != null) {
                mloadingDialog.show();
            }
            requestUserPacketIncludeMethod();
        } else {
            initNextData();
        }
    }

    private void initNextData() {
        // With the bill feature on, the bill callback fills the package card with state 1, leaving
        // the totals it set; otherwise setComboData(0) prices the package alone right away.
        if (mPreferences.getElectrickOpenStates() == 1) {
            initElectricityNotCharge();
        } else {
            setComboData(0);
        }
        // The balance request runs alongside the others and only sets the values the payment sheet
        // reads later.
        requestMyRemainingSum();
        // Without network the chain stops here and the loading dialog is closed.
        if (mComboData != null && isNetworkAvaliable()) {
            httprequestRedPacketListMethod(this, mPreferences.getToken(), mComboData.getId());
        } else {
            if (mloadingDialog != null) {
                mloadingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so payment events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the package card. State 0 also sets the total to the package price and hides the bill
     * rows; state 1 leaves the totals to the bill callbacks. A null package finishes the activity.
     */
    private void setComboData(int state) {
        if (mComboData != null) {
            combo_name.setText(mComboData.getName());
            // Prices are shown truncated to whole units, e.g. 19.9 shows as 19, while totals keep
            // two decimals.
            combo_current_price.setText("" + (int) mComboData.getPrice());

            if (!TextUtils.isEmpty(mComboData.getRemark())) {
                combo_preference_desc_llyt.setVisibility(View.VISIBLE);
                combo_preference_desc.setText(mComboData.getRemark());

                if (!TextUtils.isEmpty(mComboData.getTag())) {
                    combo_preference_desc_tag.setText(mComboData.getTag());
                    combo_preference_desc_tag.setVisibility(View.VISIBLE);
                } else {
                    combo_preference_desc_tag.setVisibility(View.GONE);
                }
            } else {
                combo_preference_desc_llyt.setVisibility(View.GONE);
            }

            // The original price appears, struck through, only when it is above the current price.
            if (mComboData.getPrice() < mComboData.getOriginal_price()) {
                old_combo_price.setText("¥" + (int) mComboData.getOriginal_price());
                old_combo_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                old_combo_price.setVisibility(View.VISIBLE);
            } else {
                old_combo_price.setVisibility(View.GONE);
            }


            if (mComboData.getType() == 0) {// 0-有效期包月，1-计次套餐
                if (TextUtils.isEmpty(mComboData.getDetailPicture())) {
                    pay_combo_img.setImageResource(R.mipmap.combo_detail_month_img);
                } else {
                    Glide.with(this).load(mComboData.getDetailPicture()).transition(DrawableTransitionOptions.withCrossFade()).error(R.mipmap.combo_detail_month_img).into(pay_combo_img);
                }
                //有效期包月
                if (mComboData.getTimes() > 9999) {
                    // Counts above 9999 are shown as unlimited per duration.
                    pay_combo_times.setText("无限次/" + mComboData.getDuration() + "天");
                } else {
                    pay_combo_times.setText(mComboData.getTimes() + "颗/" + mComboData.getDuration() + "天");
                }
            } else if (mComboData.getType() == 1) {
                if (TextUtils.isEmpty(mComboData.getDetailPicture())) {
                    pay_combo_img.setImageResource(R.mipmap.combo_detail_times_img);
                } else {
                    Glide.with(this).load(mComboData.getDetailPicture()).transition(DrawableTransitionOptions.withCrossFade()).error(R.mipmap.combo_detail_times_img).into(pay_combo_img);
                }

                // A global flag picks between two count units; durations above 365 days leave out
                // the day count.
                if(MyApplication.isBy_soc == 1) {
                    if (mComboData.getDuration() > 365) {
                        pay_combo_times.setText(mComboData.getTimes() + "次");
                    } else {
                        pay_combo_times.setText(mComboData.getTimes() + "次" + "/" + mComboData.getDuration() + "天");
                    }
                } else {
                    //计次
                    if (mComboData.getDuration() > 365) {
                        pay_combo_times.setText(mComboData.getTimes() + "颗");
                    } else {
                        pay_combo_times.setText(mComboData.getTimes() + "颗" + "/" + mComboData.getDuration() + "天");
                    }
                }
            }

            if (state == 0) {
                mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                pay_number_tv.setText(mTotalPayNumber + "");
                electric_charge_llyt.setVisibility(View.GONE);
                mixture_to_select_voucher_llyt.setVisibility(View.GONE);
            }

            // Shows the content again in case the retry layout was showing.
            showNomalView();

        } else {
            finish();
        }
    }

    /**
     * 请求电费账单
     */
    private void initElectricityNotCharge() {
        // Loads the unpaid bill; a positive amount triggers the bill voucher lookup, which sets
        // the combined total.
        SubscriberOnNextListener<ElectricNotChargedEntry> subscriberOnNextListener = new SubscriberOnNextListener<ElectricNotChargedEntry>() {
            @Override
            public void onNext(ElectricNotChargedEntry entry) {
                if (entry != null) {
                    mElectricNotChargedData = entry;
                    mElectricBillNumber = entry.getMoney();
                    electric_charge_llyt.setVisibility(View.VISIBLE);
                    electric_charge_number.setText(new DecimalFormat("0.00").format(entry.getMoney()) + "元");

                    // A zero bill still shows the bill row and keeps the entry, so the pre-order
                    // carries the bill flag, but only the package price is due.
                    if (mElectricBillNumber > 0) {
                        httpRequestCouponListMethod(mPreferences.getToken(), 2);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                        pay_number_tv.setText(mTotalPayNumber + "");
                        mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                    }
                } else {
                    mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                    pay_number_tv.setText(mTotalPayNumber + "");
                    electric_charge_llyt.setVisibility(View.GONE);
                    mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                }

                // Runs after the voucher request is sent, so the total from that callback arrives
                // later and state 1 does not overwrite it.
                setComboData(1);
            }

            @Override
            public void onError(Throwable e) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                // A failed bill request replaces the page with the retry layout.
                showFailView();
            }
        };
        HttpMethods.getInstance().electricityNotCharge(new ProgressSubscriber<>(subscriberOnNextListener, this, null), mPreferences.getToken());
    }

    /**
     * 获取我的余额
     */
    private void requestMyRemainingSum() {
        // Stores the wallet; after a failure the payment sheet shows the balance as unusable.
        SubscriberOnNextListener<MyWalletBean> subscriberOnNextListener = new SubscriberOnNextListener<MyWalletBean>() {
            @Override
            public void onNext(MyWalletBean bean) {
                requestMyRemainingSumStatus = true;
                mMyWalletBean = bean;
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("获取余额失败");
                requestMyRemainingSumStatus = false;
            }
        };
        HttpMethods.getInstance().getMyAmount(new ProgressSubscriber<>(subscriberOnNextListener, this, null), mPreferences.getToken());
    }

    /**
     * 初始化包含的列表
     */
    private void requestUserPacketIncludeMethod() {
        // Replaces the package price with the included total before any other pricing step, then
        // continues the chain on success, empty response and failure alike.
        SubscriberOnNextListener<UserPacketIncludeEntry> subscriberOnNextListener = new SubscriberOnNextListener<UserPacketIncludeEntry>() {
            @Override
            public void onNext(UserPacketIncludeEntry entry) {
                if (entry != null) {
                    mComboData.setPrice(entry.getTotalPrice());
                    MixturePayContentMultAdapter adapter = new MixturePayContentMultAdapter(DataServer.getMixturePayContentMultiData(entry));
                    contentRecyclerView.setAdapter(adapter);
                    pay_combo_content.setVisibility(View.VISIBLE);
                    initNextData();
                } else {
                    pay_combo_content.setVisibility(View.GONE);
                    initNextData();
                }
            }

            @Override
            public void onError(Throwable e) {
                pay_combo_content.setVisibility(View.GONE);
                initNextData();
            }
        };
        HttpMethods.getInstance().getUserPacketIncludeMethod(new ProgressSubscriber<>(subscriberOnNextListener, this, null), mPreferences.getToken(), mComboData.getCode() + "");
    }

    /**
     * 显示支付结果提示框
     */
    private void payResultShowDialog(String messge) {
        // Shows a dismissible message and keeps the user on this screen, unlike
        // showPayQueryDialog.
        View layout = LayoutInflater.from(this).inflate(R.layout.mixture_pay_fail_dialog_layout, null);
        LinearLayout dialog_view = layout.findViewById(R.id.mixture_pay_fail_dialog_layout);
        TextView dialog_sure = layout.findViewById(R.id.dialog_sure);
        TextView dialog_message = layout.findViewById(R.id.dialog_message);
        dialog_message.setText(messge);

        Dialog dialog = new Dialog(this, R.style.dialogstyle);
        dialog.setContentView(dialog_view);

        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 显示支付查询弹框，返回套餐列表查看套餐状态
     */
    private void showPayQueryDialog() {
        // The dialog cannot be cancelled: its one button returns result 113 and finishes, sending
        // the user back to the package list to check the order.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("返回套餐列表，查看套餐状态");
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(113);  //返回套餐页面
                dialog.dismiss();
                MixturePayActivity.this.finish();
            }

        });

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Trade number of the current order, taken from the pre-order response or the Alipay order
     * string; queryOrder and the WeChat result check both use it.
     */
    private String mTrade_no;


    //支付结果--------------------------
    private void queryOrder() {
        // Confirms the order with the server using mTrade_no and mPayType. Success ends like an
        // immediate purchase, codes 617 and 619 keep the user here with a message, and other
        // failures lead to showPayQueryDialog.
        SubscriberOnNextListener<Object> subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object mobileStatus) {
                EventBus.getDefault().post(new BuyComboScuessEntry());
                showSnackbar(R.string.pay_scuess);

                setResult(113);  //返回套餐页面
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 617) {
                        payResultShowDialog("订单支付失败");
                    } else if (code == 618) {
                        showPayQueryDialog();
                        showSnackbar("支付中");
                    } else if (code == 619) {
                        payResultShowDialog("订单未支付");
                    } else if (code == 620) {
                        showPayQueryDialog();
                        showSnackbar("支付已关闭");
                    } else if (code == 605) {
                        showPayQueryDialog();
                        showSnackbar("对象不存在");
                    } else if (code == 606) {
                        showPayQueryDialog();
                        showSnackbar("系统处理异常");
                    } else if (code == 631) {
                        showPayQueryDialog();
                        showSnackbar("请使用完当前月套餐，再购买新的月套餐");
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }
        };
        HttpMethods.getInstance().mixPayOrderQuery(new ProgressSubscriber<>(subscriberOnNextListener, this, false), mPreferences.getToken(), mTrade_no, mPayType);
    }

    /**
     * Receives WeChat payment responses through EventBus on the main thread. Responses that
     * WXPayManager.checkPayResult rejects for mTrade_no are ignored, and other outcomes, cancel
     * included, are confirmed through queryOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) {
            return;
        }

        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrder();
        } else {
            queryOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Guards gotoMixPay against repeated taps while a pre-order is pending.
     */
    private boolean isRequestToPayStatus = false;

    /**
     * Hides the content and pay button and shows the retry layout, whose button calls initData.
     */
    private void showFailView() {
        mixture_pay_scrollview.setVisibility(View.GONE);
        bottom_btn_llyt.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.VISIBLE);
    }

    private void showNomalView() {
        mixture_pay_scrollview.setVisibility(View.VISIBLE);
        bottom_btn_llyt.setVisibility(View.VISIBLE);
        no_net_layout.setVisibility(View.GONE);
    }

    private boolean isAliRequest = false;

    /**
     * Created on the main thread along with the activity, so Alipay results posted from the worker
     * thread are handled there.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // Whatever status the SDK returns, the server query decides the outcome.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        //判断resultStatus 为非“9000”则代表可能支付失败
                        queryOrder();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //获取套餐的需要的包
    private void initPacketDescrib() {
        // Shows the package's item names one per line: A, B and C become "A\nB\nC". An empty or
        // failed response leaves the description panel hidden or unchanged.
        SubscriberOnNextListener<List<String>> subscriberOnNextListener = new SubscriberOnNextListener<List<String>>() {
            @Override
            public void onNext(List<String> stringList) {
                if (stringList != null && stringList.size() > 0) {
                    StringBuffer packetNameBuff = new StringBuffer();
                    for (int i = 0; i < stringList.size(); i++) {
                        if (i == 0) {
                            packetNameBuff.append("" + stringList.get(i));
                        } else if (i > 0 && i < stringList.size() - 1) {
                            packetNameBuff.append("\n" + stringList.get(i));
                        } else {
                            packetNameBuff.append("\n" + stringList.get(i));
                        }
                    }
                    mPacketDescribellyt.setVisibility(View.VISIBLE);
                    mPacketDescribetv.setText(packetNameBuff);
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        HttpMethods.getInstance().getUserPacketDescriptionMethod(new ProgressSubscriber<>(subscriberOnNextListener, this, null), mPreferences.getToken(), mComboData.getCode() + "");
    }
}
