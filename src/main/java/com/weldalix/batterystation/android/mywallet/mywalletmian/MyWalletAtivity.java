/*
 * Fills the wallet screen with three requests, all sent in onCreate with the same token. The first
 * reads the recharge balance into mBalanceText. The second loads the cash red packets into
 * mCashAdapter, and the third loads the valid red packets into mPacketAdapter. The answers share
 * no state and may arrive in any order; each fills only its own view. Each request's observer is
 * an Answer, which registers with the screen's disposables on construction so the screen can
 * cancel it.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.entity.UserRechargeFindOneResp;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.List;
import java.util.Locale;

import io.reactivex.observers.DisposableObserver;

/**
 * The wallet, opened from the Mine tab and web page links: the balance of the user's recharge
 * account, the cash red packets not spent yet and the valid red packets; the coupons open
 * CouponActivity.
 */
public class MyWalletAtivity extends BaseActivity {

    /**
     * Only page 1 is ever requested, so each list shows at most one page of this size; no further
     * pages load.
     */
    private static final int PAGE_SIZE = 50;

    private TextView mBalanceText;
    private BaseQuickAdapter<RedCashPacketEntry, BaseViewHolder> mCashAdapter;
    private BaseQuickAdapter<RedPacketListBean.PageDataBean, BaseViewHolder> mPacketAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleView("我的钱包", R.layout.activity_my_wallet);
        mBalanceText = findViewById(R.id.wallet_balance_tv);
        findViewById(R.id.wallet_coupon_tv).setOnClickListener(v -> startActivity(new Intent(this, CouponActivity.class)));
        // Both adapters use the same item_title_desc row layout: the name as the title, and the
        // amount formatted by yuan as the description.
        mCashAdapter = new BaseQuickAdapter<RedCashPacketEntry, BaseViewHolder>(R.layout.item_title_desc) {
            @Override
            protected void convert(BaseViewHolder helper, RedCashPacketEntry item) {
                helper.setText(R.id.item_title, item.getName()).setText(R.id.item_desc, yuan(item.getAmount()));
            }
        };
        mPacketAdapter = new BaseQuickAdapter<RedPacketListBean.PageDataBean, BaseViewHolder>(R.layout.item_title_desc) {
            @Override
            protected void convert(BaseViewHolder helper, RedPacketListBean.PageDataBean item) {
                helper.setText(R.id.item_title, item.getName()).setText(R.id.item_desc, yuan(item.getAmount()));
            }
        };
        // The lists are attached before the requests go out, so an answer only has to replace the
        // adapter's data.
        list(R.id.wallet_cash_rv, mCashAdapter);
        list(R.id.wallet_packet_rv, mPacketAdapter);

        String token = mPreferences.getToken();
        RedPacketHttpMethods.getInstance().userRechargeFindOne(new Answer<UserRechargeFindOneResp>() {
            @Override
            public void onNext(UserRechargeFindOneResp resp) {
                // Two decimals with the Chinese locale; for example, 12.5 shows as "12.50".
                mBalanceText.setText(String.format(Locale.CHINA, "%.2f", resp.getAmount()));
            }
        }, token);
        RedPacketHttpMethods.getInstance().getRedCashMethod(new Answer<List<RedCashPacketEntry>>() {
            @Override
            public void onNext(List<RedCashPacketEntry> packets) {
                // setNewData replaces the rows rather than appending, so a repeated answer does
                // not duplicate them.
                mCashAdapter.setNewData(packets);
            }
        }, token, 1, PAGE_SIZE);
        RedPacketHttpMethods.getInstance().getRedPacketListMethod(new Answer<RedPacketListBean>() {
            @Override
            public void onNext(RedPacketListBean bean) {
                mPacketAdapter.setNewData(bean.getPageData());
            }
        }, token, 1, PAGE_SIZE, 0, true);
    }

    private void list(int id, BaseQuickAdapter<?, ?> adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Always two decimals after the yuan sign; for example, 3 shows as "¥3.00" and 0.456 as
     * "¥0.46".
     */
    private static String yuan(double amount) {
        return String.format(Locale.CHINA, "¥%.2f", amount);
    }

    /**
     * One of the wallet's answers, cancelled with the screen; a failure is shown on the screen.
     */
    private abstract class Answer<T> extends DisposableObserver<T> {
        /**
         * Registering in the constructor means every answer is tracked from the moment its request
         * is made.
         */
        Answer() {
            addDisposable(this);
        }

        @Override
        public void onError(Throwable e) {
            // Each request fails on its own; the other sections still fill if their answers
            // succeed.
            showSnackbar(e.getMessage());
        }

        /**
         * Nothing is left to do on completion, because onNext does all the work.
         */
        @Override
        public void onComplete() {
        }
    }
}
