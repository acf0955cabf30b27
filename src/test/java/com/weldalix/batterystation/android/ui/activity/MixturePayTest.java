/*
 * Drives the combo pay screen under Robolectric against the shared stub server. It checks how an
 * unpaid electricity bill, the bill's voucher, a discount coupon and cash packets combine into the
 * amount shown and the payment the server stores. Each test logs a fresh account in, seeds coupon
 * and packet rows for it, opens the screen through open and waits for the loaded figures. Picker
 * choices reach the screen through receiveResult: the first two tests build the result by hand,
 * while the third runs the real picker activities on the started intents. Paying always goes
 * through paySheet, which ticks the agreement before tapping pay.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MixturePayTest {
    /**
     * One shared Gson turns helper JSON into entry objects and turns values into JSON trees for
     * stub rows.
     */
    private static final Gson GSON = new Gson();

    /**
     * Builds a stub-server row from alternating key and value arguments, so pairs[0] is a key and
     * pairs[1] its value. Each key is cast to String and each value becomes a JSON tree; an odd
     * count throws when the last key has no value after it.
     */
    private static JsonObject row(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** The pay screen for the seeded monthly combo (price 99), as the combo list opens it. */
    private static MixturePayActivity open(boolean electricity) {
        // The electricity flag is stored before the activity is built, so setup already sees it;
        // the tests that seed an unpaid bill pass true.
        Preferences.getInstance(MyApplication.myApplication).setElectrickOpenStates(electricity ? 1 : 0);
        // The combo handed to the screen is the stub's packages row with id 1, converted by Gson
        // into the bean the extra carries.
        SelectComboBean combo = GSON.fromJson(Accounts.row("packages", "id", 1), SelectComboBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MixturePayActivity.class).putExtra("combo_to_pay", combo);
        return Robolectric.buildActivity(MixturePayActivity.class, intent).setup().get();
    }

    private static String text(MixturePayActivity pay, int id) {
        // Reads the current text of a TextView on the pay screen, so assertions compare plain
        // strings such as "101.50".
        return ((TextView) pay.findViewById(id)).getText().toString();
    }

    private static void pickCashPackets(MixturePayActivity pay, RedCashPacketEntry... packets) {
        // Tapping the row starts the cash-packet picker for a result. The test answers that
        // started intent directly with code 13 and the chosen packets as a parcelable list,
        // without running the picker.
        pay.findViewById(R.id.mixture_to_select_cash_packet).performClick();
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, 13, new Intent().putParcelableArrayListExtra("key_use_cash_repacket_to_mixpay", new ArrayList<>(java.util.List.of(packets))));
    }

    private static Dialog paySheet(MixturePayActivity pay) {
        ((CheckBox) pay.findViewById(R.id.checkbox)).setChecked(true);
        pay.findViewById(R.id.btn_pay).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void billVoucherCouponAndCashPacketsLowerThePriceAndTheRestStaysUnpaid() throws Exception {
        int id = Accounts.logIn("13700000071");
        StubServer server = TestServer.get();
        // The returned row is changed in place, and later the test reads its amount back, so it
        // relies on this being the stub's stored user object.
        JsonObject user = Accounts.row("users", "id", id);
        user.addProperty("amount", 20.0);
        user.addProperty("unpaidElectric", 12.5);
        // Coupon C2 is offered as the 8折 coupon and C3 is the bill's 10 voucher, as the third test
        // shows.
        server.table("userCoupons").add(row("id", "P1", "couponId", "C2", "userId", id, "status", 0));
        server.table("userCoupons").add(row("id", "P2", "couponId", "C1", "userId", id, "status", 0));
        server.table("userCoupons").add(row("id", "P3", "couponId", "C3", "userId", id, "status", 0));
        // Both packets are cashable and not yet cashed, so both count toward the "2张" the screen
        // shows.
        server.table("redPackets").add(row("id", "PR1", "userId", id, "name", "红包", "amount", 5.0, "status", 0, "canCash", true, "cashed", false));
        server.table("redPackets").add(row("id", "PR2", "userId", id, "name", "红包", "amount", 30.0, "status", 0, "canCash", true, "cashed", false));
        MixturePayActivity pay = open(true);
        // bill 12.50 less its 10 voucher, plus the combo: 101.50
        TestServer.waitFor(() -> text(pay, R.id.mixture_pay_number_tv).equals("101.50") && text(pay, R.id.mixture_to_select_cash_packet_tv).contains("2张"));
        assertEquals("12.50元", text(pay, R.id.electric_charge_number));
        assertEquals("-10.00元", text(pay, R.id.mixture_to_select_voucher_tv));
        assertTrue(text(pay, R.id.mixture_to_select_red_packet_tv).contains("2张"));

        // the 8折 coupon takes 2 tenths of 99 off, the two cash packets 35
        pay.findViewById(R.id.mixture_to_select_red_packet).performClick();
        // The coupon picker was started for a result. Its answer, with code 8, flags use_repacket
        // and carries coupon P1 as a percentage discount (discountType 2, discount 8).
        Intent picker = shadowOf(pay).getNextStartedActivityForResult().intent;
        shadowOf(pay).receiveResult(picker, 8, new Intent().putExtra("use_repacket", true)
                .putExtra("red_packet_goodsdata", GSON.fromJson("{\"id\":\"P1\",\"discountType\":2,\"discount\":8}", CouponCanUseToPayEntry.class)));
        // The discount is taken from the combo price only: 99 × 0.2 = 19.80, and 101.50 − 19.80 =
        // 81.70.
        assertEquals("81.70", text(pay, R.id.mixture_pay_number_tv));
        assertEquals("-19.80元", text(pay, R.id.mixture_to_select_red_packet_tv));
        pickCashPackets(pay, GSON.fromJson("{\"id\":\"PR1\",\"amount\":5}", RedCashPacketEntry.class),
                GSON.fromJson("{\"id\":\"PR2\",\"amount\":30}", RedCashPacketEntry.class));
        // The two packets add 5 + 30 = 35, so 81.70 − 35 = 46.70.
        assertEquals("46.70", text(pay, R.id.mixture_pay_number_tv));

        // the agreement must be ticked first
        pay.findViewById(R.id.btn_pay).performClick();
        // Tapping pay before the agreement is ticked shows only a dialog asking the user to agree
        // to the package agreement first.
        assertNotNull(Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请先勾选同意《套餐协议》！"));
        Dialog sheet = paySheet(pay);
        assertEquals("46.70", ((TextView) sheet.findViewById(R.id.pay_money_number)).getText().toString());
        // The sheet shows the full 46.70 due and the 20.00 balance as available.
        assertEquals("可用余额 (20.00)元", ((TextView) sheet.findViewById(R.id.rspay_can_use_tv)).getText().toString());
        // WeChat is not installed here
        sheet.findViewById(R.id.wxpay_panel).performClick();
        // WeChat is chosen, but the app is not installed under Robolectric, so a not-installed
        // message is shown and a fresh sheet is opened with its default choice.
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        assertTrue(Accounts.shows(pay, "您还未安装微信"));
        sheet = paySheet(pay);
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        // balance first, the rest through Alipay, which cannot pay here
        // the server adds the total right after it stores the payment
        TestServer.waitFor(() -> Accounts.row("payments", "userId", id) != null && Accounts.row("payments", "userId", id).has("total"));
        JsonObject payment = Accounts.row("payments", "userId", id);
        // The balance is applied first, so the stored amount is 46.70 − 20 = 26.70 against a total
        // of 46.70. The payment stays unpaid because the Alipay part cannot complete here.
        assertEquals("abd", payment.get("payType").getAsString());
        assertEquals(26.70, payment.get("amount").getAsDouble(), 0.001);
        assertEquals(46.70, payment.get("total").getAsDouble(), 0.001);
        assertFalse(payment.get("paid").getAsBoolean());
        // The screen then shows a dialog saying the order is unpaid.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "订单未支付") != null);
        // Nothing is consumed by the unpaid order: coupon P1 keeps status 0 and the balance stays
        // at 20.
        assertEquals(0, Accounts.row("userCoupons", "id", "P1").get("status").getAsInt());
        assertEquals(20.0, user.get("amount").getAsDouble(), 0);
    }

    @Test
    public void packetsAboveThePriceCostNothingAndTheComboIsBoughtAtOnce() throws Exception {
        // Balance 50 and one cashable 120 packet, with no electricity bill, so the screen opens at
        // the bare 99.00.
        int id = Accounts.logIn("13700000072");
        JsonObject user = Accounts.row("users", "id", id);
        user.addProperty("amount", 50.0);
        TestServer.get().table("redPackets").add(row("id", "PR3", "userId", id, "name", "大红包", "amount", 120.0, "status", 0, "canCash", true, "cashed", false));
        MixturePayActivity pay = open(false);
        TestServer.waitFor(() -> text(pay, R.id.mixture_to_select_cash_packet_tv).contains("1张"));
        assertEquals("99.00", text(pay, R.id.mixture_pay_number_tv));
        pickCashPackets(pay, GSON.fromJson("{\"id\":\"PR3\",\"amount\":120}", RedCashPacketEntry.class));
        // capped at the price: nothing is left to pay
        assertEquals("0.00", text(pay, R.id.mixture_pay_number_tv));
        // The packet is capped at the price, so it shows −99.00 rather than −120 and leaves 0.00
        // to pay.
        assertEquals("-99.00", text(pay, R.id.mixture_to_select_cash_packet_tv));
        // the balance covers the rest, so neither WeChat nor Alipay is chosen
        Dialog sheet = paySheet(pay);
        // With nothing left to pay, confirming finishes the screen with result code 113. It stores
        // an active combo row (status 1) named 畅行月卡 for the user and marks PR3 cashed, while the
        // 50 balance is untouched.
        sheet.findViewById(R.id.sure_pay_tv).performClick();
        TestServer.waitFor(pay::isFinishing);
        assertEquals(113, shadowOf(pay).getResultCode());
        JsonObject combo = Accounts.row("combos", "userId", id);
        assertEquals("畅行月卡", combo.get("packageName").getAsString());
        assertEquals(1, combo.get("status").getAsInt());
        assertTrue(Accounts.row("redPackets", "id", "PR3").get("cashed").getAsBoolean());
        assertEquals(50.0, user.get("amount").getAsDouble(), 0);
    }

    /** The picker the pay screen started, built from that intent, once its list has come. */
    private static android.app.Activity picker(Class<? extends android.app.Activity> type, Intent started) {
        // Checks that the intent targets the expected picker class, then builds the picker from it
        // and polls until its list adapter holds at least one row.
        assertEquals(type.getName(), started.getComponent().getClassName());
        android.app.Activity picker = Robolectric.buildActivity(type, started).setup().get();
        TestServer.waitFor(() -> list(picker).getAdapter() != null && list(picker).getAdapter().getItemCount() > 0);
        return picker;
    }

    private static RecyclerView list(android.app.Activity picker) {
        return picker.findViewById(R.id.coupon_to_pay_recyview);
    }

    /** Taps these rows, then "确定" unless a tap closed the picker, and hands its result to the pay screen. */
    private static void pickAndReturn(MixturePayActivity pay, Intent started, android.app.Activity picker, int... rows) {
        // Rows are tapped in the given order. A single-choice tap may already have closed the
        // picker, so the confirm button is tapped only while it is still open; the picker's result
        // code and intent are then passed to the pay screen as if it had returned.
        for (int row : rows) {
            Accounts.row(list(picker), row).performClick();
        }
        if (!picker.isFinishing()) {
            picker.findViewById(R.id.coupon_to_pay_sure_tv).performClick();
        }
        shadowOf(pay).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Finds the view for the given adapter position through Accounts.row and reads one
        // TextView inside it.
        return ((TextView) Accounts.row(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void pickersListTheUsersValidCouponsAndPacketsAndHandTheChoiceBack() throws Exception {
        int id = Accounts.logIn("13700000074");
        StubServer server = TestServer.get();
        Accounts.row("users", "id", id).addProperty("unpaidElectric", 20.0);
        server.table("userCoupons").add(row("id", "P4", "couponId", "C2", "userId", id, "status", 0));
        server.table("userCoupons").add(row("id", "P5", "couponId", "C1", "userId", id, "status", 1));
        server.table("userCoupons").add(row("id", "P6", "couponId", "C3", "userId", id, "status", 0));
        server.table("redPackets").add(row("id", "PR4", "userId", id, "name", "红包A", "amount", 5.0, "status", 0, "canCash", true, "cashed", false));
        server.table("redPackets").add(row("id", "PR5", "userId", id, "name", "红包B", "amount", 8.0, "status", 0, "canCash", true, "cashed", false));
        server.table("redPackets").add(row("id", "PR6", "userId", id, "name", "红包C", "amount", 9.0, "status", 0, "canCash", true, "cashed", true));
        // The 20 bill less its 10 voucher gives 10, plus 99 makes 109.00. PR6 is already cashed,
        // so the packet count is "2张" for PR4 and PR5.
        MixturePayActivity pay = open(true);
        // bill 20 less its 10 voucher, plus 99
        TestServer.waitFor(() -> text(pay, R.id.mixture_pay_number_tv).equals("109.00") && text(pay, R.id.mixture_to_select_cash_packet_tv).contains("2张"));

        // the used coupon and the bill voucher are not offered for the combo
        pay.findViewById(R.id.mixture_to_select_red_packet).performClick();
        Intent started = shadowOf(pay).getNextStartedActivityForResult().intent;
        android.app.Activity picker = picker(com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.RedPacketCanUseToPayActivity.class, started);
        // Only P4 is listed, because P5 has status 1 and P6 is the bill voucher.
        assertEquals(1, list(picker).getAdapter().getItemCount());
        assertEquals("8折", rowText(list(picker), 0, R.id.item_coupon_to_pay_amount));
        pickAndReturn(pay, started, picker, 0);
        // 109.00 − 19.80 for 8折 on 99 gives 89.20.
        assertEquals("89.20", text(pay, R.id.mixture_pay_number_tv));

        // the spent packet is not offered; 红包B is picked
        pay.findViewById(R.id.mixture_to_select_cash_packet).performClick();
        started = shadowOf(pay).getNextStartedActivityForResult().intent;
        picker = picker(com.weldalix.batterystation.android.mywallet.redcashpackettopay.RedCashPacketCanUseToPayActivity.class, started);
        // Two rows are listed, since cashed PR6 is left out; row 1 is 红包B.
        assertEquals(2, list(picker).getAdapter().getItemCount());
        assertEquals("红包B", rowText(list(picker), 1, R.id.item_coupon_to_pay_name));
        pickAndReturn(pay, started, picker, 1);
        // 89.20 − 8 for 红包B gives 81.20.
        assertEquals("81.20", text(pay, R.id.mixture_pay_number_tv));
        // opened again with 红包B ticked: a tap unticks it, and 红包A alone is used
        pay.findViewById(R.id.mixture_to_select_cash_packet).performClick();
        started = shadowOf(pay).getNextStartedActivityForResult().intent;
        picker = picker(com.weldalix.batterystation.android.mywallet.redcashpackettopay.RedCashPacketCanUseToPayActivity.class, started);
        // The picker reopens with 红包B ticked, so tapping row 1 unticks it and row 0 ticks 红包A:
        // 89.20 − 5 = 84.20.
        pickAndReturn(pay, started, picker, 1, 0);
        assertEquals("84.20", text(pay, R.id.mixture_pay_number_tv));

        // the bill voucher in use is shown among the usable ones
        pay.findViewById(R.id.mixture_to_select_voucher_llyt).performClick();
        // The voucher picker is started with a plain start rather than for a result, and it
        // receives coupon_id P6, the voucher currently applied.
        started = shadowOf(pay).getNextStartedActivity();
        picker = picker(com.weldalix.batterystation.android.mywallet.coupontopay.CouponToPayActivity.class, started);
        assertEquals("P6", started.getStringExtra("coupon_id"));
        assertEquals("10元骑行券", rowText(list(picker), 0, R.id.item_coupon_to_pay_name));
    }
}
