/*
 * Checks the wallet screens (coupons, freeze cards, combos, the wallet page and buying a combo)
 * against rows seeded into the stub server for a newly logged-in user. row builds a JsonObject
 * from alternating keys and values, and texts reads one TextView from each RecyclerView row, so
 * assertions compare whole lists in adapter order. Each test logs in first, because seeded rows
 * carry the returned user id. It then builds the activity and waits with TestServer.waitFor for
 * the server's replies to fill the lists. Navigation is followed through the intents that
 * Robolectric records as started.
 */
package com.weldalix.batterystation.android.mywallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.OutOfDateFreezeCardFragment;
import com.weldalix.batterystation.android.mywallet.freezecard.UsedFreezeCardFragment;
import com.weldalix.batterystation.android.mywallet.freezecard.ValidFreezeCardFragment;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.Accounts;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.MixturePayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Arguments alternate key and value. Keys must be Strings, an odd count fails on the missing
     * last value, and values go through Gson, so row("id", 91, "status", 0) gives
     * {"id":91,"status":0}.
     */
    static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], new com.google.gson.Gson().toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /**
     * Reads the view with the given id from every adapter position through Accounts.row. The
     * result has one entry per row, in adapter order.
     */
    static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) Accounts.row(rv, i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void couponsSplitIntoUnusedAndLost() throws Exception {
        int id = Accounts.logIn("13700000051");
        StubServer server = TestServer.get();
        // The statuses 0, 0, 1 and 2 give two coupons per tab: both status-0 coupons on the unused
        // page, and statuses 1 and 2 on the second page.
        server.table("userCoupons").add(row("id", "W1", "couponId", "C1", "userId", id, "status", 0));
        server.table("userCoupons").add(row("id", "W2", "couponId", "C2", "userId", id, "status", 0));
        server.table("userCoupons").add(row("id", "W3", "couponId", "C3", "userId", id, "status", 1));
        server.table("userCoupons").add(row("id", "W4", "couponId", "C1", "userId", id, "status", 2));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ViewPager pager = coupons.findViewById(R.id.coupon_viewpager_content);
        List<Fragment> pages = coupons.getSupportFragmentManager().getFragments();
        // The fragment list is read live from the manager, so the wait lasts until both pages
        // exist, have views and hold two rows each.
        TestServer.waitFor(() -> pages.size() == 2 && pages.stream().allMatch(f -> f.getView() != null
                && ((RecyclerView) f.getView().findViewById(R.id.recycler_container)).getAdapter().getItemCount() == 2));
        RecyclerView unused = pages.get(0).getView().findViewById(R.id.recycler_container);
        RecyclerView lost = pages.get(1).getView().findViewById(R.id.recycler_container);
        // Amounts and labels come from the server's coupon definitions for C1 and C2. The second
        // is labelled as a discount coupon, and its row is the one whose extra amount view is
        // visible.
        assertEquals(List.of("5", "8.0"), texts(unused, R.id.tv_money));
        assertEquals(List.of("优惠券", "折扣券"), texts(unused, R.id.tv_name_label));
        assertEquals(List.of("10元骑行券", "5元换电券"), texts(lost, R.id.tv_name));
        assertEquals(View.VISIBLE, Accounts.row(unused, 1).findViewById(R.id.tv_money_zhe).getVisibility());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void freezeAndUnfreezeCards() throws Exception {
        int id = Accounts.logIn("13700000052");
        StubServer server = TestServer.get();
        long now = System.currentTimeMillis();
        // Combo 91 ends ten days from now; 86,400,000 ms is one day, so finishTime is now plus
        // 864,000,000 ms.
        server.table("combos").add(row("id", 91, "userId", id, "packageName", "畅行月卡", "status", 1, "type", 0, "frozen", 0,
                "residue", 10, "times", 30, "finishTime", now + 10 * 86_400_000L));
        // Cards 91 and 92 have status 0 and end in thirty days, so they make up the two valid
        // rows. Card 93 has status 0 but ended a day ago, and card 94 has status 2.
        server.table("freezeCards").add(row("id", 91, "uid", id, "duration", 7, "status", 0, "endTime", now + 30 * 86_400_000L));
        server.table("freezeCards").add(row("id", 92, "uid", id, "duration", 3, "status", 0, "endTime", now + 30 * 86_400_000L));
        server.table("freezeCards").add(row("id", 93, "uid", id, "duration", 5, "status", 0, "endTime", now - 86_400_000L));
        server.table("freezeCards").add(row("id", 94, "uid", id, "duration", 2, "status", 2, "endTime", now - 86_400_000L));
        FreezeCardActivity activity = Robolectric.buildActivity(FreezeCardActivity.class).setup().get();
        ValidFreezeCardFragment valid = activity.findFragment(ValidFreezeCardFragment.class);
        RecyclerView rv = valid.getView().findViewById(R.id.mRecyclerView);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);

        Accounts.row(rv, 0).findViewById(R.id.tvFreezeCardBtn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("冻结套餐：畅行月卡", ((TextView) sheet.findViewById(R.id.tvComboName)).getText().toString());
        assertEquals("冻结天数：7天", ((TextView) sheet.findViewById(R.id.tvFreezeDays)).getText().toString());
        sheet.findViewById(R.id.tvConfirm).performClick();
        // Confirming the sheet first sets the card's status to 1 and then marks the combo frozen,
        // so the test waits on each in turn.
        TestServer.waitFor(() -> Accounts.row("freezeCards", "id", 91).get("status").getAsInt() == 1);
        // the server marks the combo after the card, so it may lag the card's status by a moment
        TestServer.waitFor(() -> Accounts.row("combos", "id", 91).get("frozen").getAsInt() == 1);
        // a second card while one is freezing is refused with the server's reason
        Accounts.row(rv, 1).findViewById(R.id.tvFreezeCardBtn).performClick();
        // Confirming a second card while 91 is freezing brings up a new dialog with the server's
        // refusal, which is told apart from the first sheet by identity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已有冻结中的套餐") != null);
        ShadowDialog.getLatestDialog().dismiss();

        // the title row goes to the first card that is not freezing
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        List<FreezeCardEntity.ContentBean> cards = ((com.chad.library.adapter.base.BaseQuickAdapter<FreezeCardEntity.ContentBean, ?>) rv.getAdapter()).getData();
        // The adapter may order the cards differently after the reload, so the freezing card's
        // index is found by its id 91 rather than assumed.
        int freezing = cards.get(0).getId() == 91 ? 0 : 1;
        // The title flag is 1 only on the card that is not freezing and 0 on the one that is.
        assertEquals(1, cards.get(1 - freezing).getShowTitle());
        assertEquals(0, cards.get(freezing).getShowTitle());
        Accounts.row(rv, freezing).findViewById(R.id.tvFreezeCardBtn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        Accounts.withText(ask.getWindow().getDecorView(), "确定").performClick();
        // Unfreezing sets card 91's status to 2 and drops it from the valid list, leaving one row.
        TestServer.waitFor(() -> Accounts.row("freezeCards", "id", 91).get("status").getAsInt() == 2);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);

        valid.getView().findViewById(R.id.tvUsedOrOutOfDateBtn).performClick();
        TestServer.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > 1);
        // The used and out-of-date lists are child fragments of the fragments in the activity.
        // Their row counts are summed, and 3 covers card 91 now used, card 94 and the expired card
        // 93.
        TestServer.waitFor(() -> {
            List<Fragment> all = new ArrayList<>();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
            return all.stream().filter(f -> f instanceof UsedFreezeCardFragment || f instanceof OutOfDateFreezeCardFragment)
                    .map(f -> ((RecyclerView) f.getView().findViewById(R.id.mRecyclerView)).getAdapter())
                    .filter(a -> a != null && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size() > 0)
                    .mapToInt(a -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) a).getData().size()).sum() == 3;
        });
        // Card 93 was seeded with status 0 but had already expired; by now the server row holds
        // -1.
        assertEquals(-1, Accounts.row("freezeCards", "id", 93).get("status").getAsInt());
    }

    @Test
    public void noValidFreezeCardsShowsTheNoDataView() throws Exception {
        Accounts.logIn("13700000055");
        FreezeCardActivity activity = Robolectric.buildActivity(FreezeCardActivity.class).setup().get();
        ValidFreezeCardFragment valid = activity.findFragment(ValidFreezeCardFragment.class);
        TestServer.waitFor(() -> Accounts.withText(valid.getView(), "暂无数据") != null);
    }

    @Test
    public void myCombosListedAndFrozenOneLeadsToFreezeCards() throws Exception {
        int id = Accounts.logIn("13700000053");
        long now = System.currentTimeMillis();
        // Combo 95 is active and frozen. Combo 96 starts tomorrow, so it has not yet taken effect.
        TestServer.get().table("combos").add(row("id", 95, "userId", id, "packageName", "畅行月卡", "status", 1, "type", 1, "frozen", 1,
                "residue", 12, "times", 30, "duration", 30, "finishTime", now + 10 * 86_400_000L));
        TestServer.get().table("combos").add(row("id", 96, "userId", id, "packageName", "十次卡", "status", 0, "type", 1, "frozen", 0,
                "residue", 10, "times", 10, "duration", 0, "startTime", now + 86_400_000L, "finishTime", now + 40 * 86_400_000L));
        android.app.Activity combos = Robolectric.buildActivity(com.weldalix.batterystation.android.mycombonew.MyComboNewActivity.class).setup().get();
        TestServer.waitFor(() -> combos.findViewById(R.id.my_combo_recyView) != null
                && ((RecyclerView) combos.findViewById(R.id.my_combo_recyView)).getAdapter() != null);
        RecyclerView rv = combos.findViewById(R.id.my_combo_recyView);
        // Two combos fill three adapter rows, so combo rows start at index 1 and the frozen 95 is
        // row 1.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals("畅行月卡", ((TextView) Accounts.row(rv, 1).findViewById(R.id.item_my_combo_effected_name)).getText().toString());
        // Tapping the frozen combo opens the freeze cards, while tapping the combo that has not
        // started opens nothing.
        Accounts.row(rv, 1).performClick();
        assertEquals(FreezeCardActivity.class.getName(), org.robolectric.Shadows.shadowOf(combos).getNextStartedActivity().getComponent().getClassName());
        Accounts.row(rv, 2).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(combos).getNextStartedActivity());
        combos.findViewById(R.id.my_combo_buy_tv).performClick();
        // peekNextStartedActivity waits for the start without using it up, so the following get
        // still returns it.
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(combos).peekNextStartedActivity() != null);
        assertEquals(com.weldalix.batterystation.android.selectcombo.SelectComboActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(combos).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletFromTheMineTabShowsBalanceAndRedPackets() throws Exception {
        Accounts.logIn("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("fragment_type", 3)).setup().get();
        // The wallet entry appears once the mine tab has loaded; Accounts.drain is called on the
        // home screen before the tap.
        TestServer.waitFor(() -> home.findViewById(R.id.id_mine_wallet) != null);
        Accounts.drain(home);
        home.findViewById(R.id.id_mine_wallet).performClick();
        MyWalletAtivity wallet = Robolectric.buildActivity(MyWalletAtivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView cash = wallet.findViewById(R.id.wallet_cash_rv);
        RecyclerView packets = wallet.findViewById(R.id.wallet_packet_rv);
        // The wait lasts until the balance text shows and both lists are filled: one cash packet
        // and two red packets.
        TestServer.waitFor(() -> Accounts.shows(wallet, "300.00") && cash.getAdapter().getItemCount() == 1
                && packets.getAdapter().getItemCount() == 2);
        assertEquals(List.of("骑行红包"), texts(cash, R.id.item_title));
        assertEquals(List.of("¥5.00", "¥10.00"), texts(packets, R.id.item_desc));
        wallet.findViewById(R.id.wallet_coupon_tv).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyingFromMyComboListsTheCombosOnSaleAndPaysTheChosenOne() throws Exception {
        Accounts.logIn("13700000054");
        android.app.Activity combos = Robolectric.buildActivity(com.weldalix.batterystation.android.mycombonew.MyComboNewActivity.class).setup().get();
        // A user with no combos gets the no-data layout, whose button leads to the combos on sale.
        TestServer.waitFor(() -> combos.findViewById(R.id.my_combo_no_data_layout) != null
                && combos.findViewById(R.id.my_combo_no_data_layout).getVisibility() == View.VISIBLE);
        combos.findViewById(R.id.no_effect_combo_no_data_tvBtn).performClick();
        TestServer.waitFor(() -> org.robolectric.Shadows.shadowOf(combos).peekNextStartedActivity() != null);
        SelectComboActivity select = Robolectric.buildActivity(SelectComboActivity.class,
                org.robolectric.Shadows.shadowOf(combos).getNextStartedActivity()).setup().get();
        RecyclerView rv = select.findViewById(R.id.select_combo_recyview);
        TestServer.waitFor(() -> rv.getAdapter() != null);
        // the family combo is not on sale to this user
        assertEquals(List.of("畅行月卡", "十次卡"), texts(rv, R.id.item_select_combo_name));
        // The quantity text reads like the title, such as 30颗/30天 for 30 times over 30 days, and
        // reads 10颗 when there is no duration.
        assertEquals(List.of("30颗/30天", "10颗"), texts(rv, R.id.item_select_combo_times));
        Accounts.row(rv, 1).performClick();
        // The payment page is started for a result and receives the chosen combo as a serializable
        // SelectComboBean.
        android.content.Intent pay = org.robolectric.Shadows.shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(MixturePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("十次卡", ((SelectComboBean) pay.getSerializableExtra("combo_to_pay")).getName());
        // a purchase there goes back to the combo page
        org.robolectric.Shadows.shadowOf(select).receiveResult(pay, 113, null);
        assertTrue(select.isFinishing());
    }
}
