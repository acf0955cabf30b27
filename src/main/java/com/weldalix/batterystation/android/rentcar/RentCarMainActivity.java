/*
 * Hosts the rent-car flow in a single activity whose root fragment is chosen from the integer
 * "type" extra. The static builders create intents that set "type" plus whatever extra the chosen
 * screen reads back in onCreate, such as "id", "deliveryPoint" or a response object. onCreate
 * loads the matching root fragment into rent_info_fr only when that fragment class is not already
 * present, then sets the status bar style. onActivityResult hands incoming results down to
 * specific, possibly nested fragments that may be on the stack.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentbattery.refund.RefundActivity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.storemap.SelectStoreListFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.base.MVPSwipeSupportActivity;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

public class RentCarMainActivity extends MVPSwipeSupportActivity {

    /**
     * These type codes select the root screen in onCreate. RENT_CAR is 0, so it is also the screen
     * used when no "type" extra is present.
     */
    public static final int RENT_CAR = 0;

    public static final int ORDER_LIST = 1;

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is created; the activity only routes screens and results.
        return null;
    }


    public static final int REFUND = 2;

    public static final int BLANK_RENT_CAR = 3;

    public static final int GET_CAR_BY_QR_CODE = 4;

    public static final int FILTRATE_RENT_CAR = 5;

    public static final int FILTRATE_HOST_RENT_CAR = 6;

    public static final int RIDING_RENT_CAR = 7;

    public static final int CAR_BACKING_RENT_CAR = 8;

    public static final int PAY_ORDER_RENT_CAR = 9;

    public static final int PAY_DEPOSIT_RENT_CAR = 10;

    public static final int SELECT_SHORT_RENT_TYPE = 11;

    public static final int SELECT_MORE_RECOMMEND_CAR_TYPE = 12;

    public static final int SELECT_SELECT_STORE_LIST_TYPE = 13;

    public static final int SHORT_RENT_CAR_LIST_TYPE = 14;

    /**
     * The "type" key set by every builder is the one read by the switch in onCreate.
     */
    public static Intent getIntents(Context context, int type) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Same "type" extra, but aimed at any class, which interprets the value itself.
     */
    public static Intent getIntents(Context context, Class<?> cls, int type) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * An empty sn is stored as null, so the RENT_CAR branch's isEmpty check and the fragments
     * receive null rather than "".
     */
    public static Intent getIntents(Context context, int type, String sn) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", StringUtil.isEmpty(sn) ? null : sn);
        return intent;
    }

    /**
     * Always opens the riding screen. It passes from_type under RidingFramgent.FROM_TYPE and
     * stores an empty sn as null.
     */
    public static Intent getRidingFIntents(Context context, String sn, String from_type) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", RIDING_RENT_CAR);
        intent.putExtra(RidingFramgent.FROM_TYPE, from_type);
        intent.putExtra("id", StringUtil.isEmpty(sn) ? null : sn);
        return intent;
    }

    /**
     * Always opens the order list. The flag is read back with a default of false.
     */
    public static Intent getRentCarOrderIntents(Context context, boolean leaseImmediately) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", ORDER_LIST);
        intent.putExtra("lease_immediately",leaseImmediately);
        return intent;
    }

    /**
     * Read back with getParcelableExtra in the GET_CAR_BY_QR_CODE branch.
     */
    public static Intent getIntents(Context context, int type, OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderDetailBean", orderDetailBean);
        return intent;
    }

    /**
     * Read back in the PAY_ORDER_RENT_CAR branch.
     */
    public static Intent getIntents(Context context, int type, ShortRentUsingDetailResp shortRentUsingDetailResp) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shortRentUsingDetailResp", shortRentUsingDetailResp);
        return intent;
    }

    /**
     * Read back in the PAY_DEPOSIT_RENT_CAR branch.
     */
    public static Intent getIntents(Context context, int type, AddOrderResp addOrderResp) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("addOrderResp", addOrderResp);
        return intent;
    }

    /**
     * Read back in the SELECT_SHORT_RENT_TYPE branch.
     */
    public static Intent getIntents(Context context, int type, QrLongRentCarDetailResp qrLongRentCarDetailResp) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("qrLongRentCarDetailResp", qrLongRentCarDetailResp);
        return intent;
    }

    /**
     * Always opens the short-rent car list, passing deliveryPoint through unchanged.
     */
    public static Intent getIntentShortCarList(Context context, String deliveryPoint) {
        Intent intent = new Intent(context, RentCarMainActivity.class);
        intent.putExtra("type", SHORT_RENT_CAR_LIST_TYPE);
        intent.putExtra("deliveryPoint", deliveryPoint);
        return intent;
    }

    /**
     * Hands the result to up to three fragments: RidingFramgent nested two levels inside
     * RentCarMainFrament, the child of DepositMainFragment looked up by the RefundActivity class,
     * and CarInfoFrament. The checks are independent, so more than one fragment can receive the
     * same result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception, such as a failed cast, is logged and swallowed, so result routing cannot
        // end the activity.
        try {
            if (findFragment(RentCarMainFrament.class) != null) {
                // Each level is checked for null before descending further. The innermost lookup
                // is null-checked after the cast.
                if (findFragment(RentCarMainFrament.class).findChildFragment(ShortRentCarMainFragment.class) != null) {
                    MVPSupportFragment fragment = (MVPSupportFragment) findFragment(RentCarMainFrament.class)
                            .findChildFragment(ShortRentCarMainFragment.class)
                            .findChildFragment(RidingFramgent.class);
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }

            if (findFragment(DepositMainFragment.class) != null) {
                MVPSupportFragment fragment = (MVPSupportFragment) findFragment(DepositMainFragment.class)
                        .findChildFragment(RefundActivity.class);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }

            if (findFragment(CarInfoFrament.class) != null) {
                MVPSupportFragment fragment = (MVPSupportFragment) findFragment(CarInfoFrament.class);
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            Logger.e("RentCarMainActivity onActivityResult  " + e.getMessage());
        }

    }

    @Override
    public void initUIView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_car_main);
        // A missing extra gives 0, so the RENT_CAR screen is the fallback.
        switch (getIntent().getIntExtra("type", 0)) {
            case RENT_CAR:
                // Branches use one of two screen styles: a transparent status bar here, or a
                // container with fitsSystemWindows set to true, as in REFUND.
                StatusBarUtil.transparencyBar(this);
                // The class check keeps a second copy from being loaded when a fragment of that
                // class is already in the activity, for example after the activity is recreated.
                if (findFragment(RentCarMainFrament.class) == null) {
                    // The "id" extra decides which factory is used. When it is empty, the
                    // no-argument factory is used; otherwise the id is passed on.
                    loadRootFragment(R.id.rent_info_fr,
                            StringUtil.isEmpty(getIntent().getStringExtra("id")) ? RentCarMainFrament.getInstance() :
                                    RentCarMainFrament.getInstance(getIntent().getStringExtra("id")));
                }
                break;
            case REFUND:
                findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
                if (findFragment(DepositMainFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, DepositMainFragment.getInstance());
                }
                break;
            case BLANK_RENT_CAR:
                findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
                if (findFragment(BlankRentCarMainFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr, BlankRentCarMainFragment.getInstance());
                }
                break;
            case GET_CAR_BY_QR_CODE:
                findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
                if (findFragment(ShowGetCarCodeFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            ShowGetCarCodeFragment.getInstance((OrderDetailBean) getIntent().getParcelableExtra("orderDetailBean")));
                }
                break;
            case FILTRATE_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(FiltrateRentCarFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            FiltrateRentCarFragment.getInstance(getIntent().getStringExtra("id")));
                }
                break;
            case FILTRATE_HOST_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(FiltrateRentCarFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            FiltrateRentCarFragment.getInstance(1));
                }
                break;
            case RIDING_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(RidingFramgent.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            RidingFramgent.getInstance(getIntent().getStringExtra("id"),
                                    true, getIntent().getStringExtra(RidingFramgent.FROM_TYPE)));
                }
                break;
            case CAR_BACKING_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(CarBackingFramgent.class) == null) {

                    loadRootFragment(R.id.rent_info_fr,
                            CarBackingFramgent.getInstance(getIntent().getStringExtra("id"), false));
                }
                break;
            case PAY_ORDER_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(DepositPaymentFramgent.class) == null) {

                    // PAY_ORDER_RENT_CAR and PAY_DEPOSIT_RENT_CAR share this fragment class but
                    // use different factories and different source objects.
                    loadRootFragment(R.id.rent_info_fr,
                            DepositPaymentFramgent.getOrderInstance((ShortRentUsingDetailResp)
                                    getIntent().getParcelableExtra("shortRentUsingDetailResp")));
                }
                break;
            case PAY_DEPOSIT_RENT_CAR:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(DepositPaymentFramgent.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            DepositPaymentFramgent.getInstance((AddOrderResp) getIntent().getParcelableExtra("addOrderResp")));
                }
                break;
            case SELECT_SHORT_RENT_TYPE:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(SelectShortRentTypeFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            SelectShortRentTypeFragment.getInstance((QrLongRentCarDetailResp) getIntent().getParcelableExtra("qrLongRentCarDetailResp")));
                }
                break;
            case SELECT_MORE_RECOMMEND_CAR_TYPE:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(MoreRecommendCarFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            MoreRecommendCarFragment.getInstance());
                }
                break;
            case SELECT_SELECT_STORE_LIST_TYPE:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(SelectStoreListFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            SelectStoreListFragment.getInstance());
                }
                break;
            case SHORT_RENT_CAR_LIST_TYPE:
                findViewById(R.id.rent_info_fr).setFitsSystemWindows(true);
                if (findFragment(ShortCarListFragment.class) == null) {
                    loadRootFragment(R.id.rent_info_fr,
                            ShortCarListFragment.getInstance(getIntent().getStringExtra("deliveryPoint")));
                }
                break;
            case ORDER_LIST:
                StatusBarUtil.transparencyBar(this);
                if (findFragment(RentCarOrderListFrament.class) == null) {
                    // Passes null, true and the lease_immediately flag, which defaults to false
                    // when absent.
                    loadRootFragment(R.id.rent_info_fr, RentCarOrderListFrament.getInstance(null, true,
                            getIntent().getBooleanExtra("lease_immediately",false)));
                }
            default:
                break;
        }
        // Applied after every branch, including the fallback, so each screen gets the light status
        // bar mode.
        StatusBarUtil.StatusBarLightMode(this);
    }
}
