/*
 * Checks deposit refunds through the rental main screen opened on its refund page. The rental
 * deposit is refunded to Alipay and then listed in the records. The battery and control-unit
 * deposits are refunded only after the questionnaire page reports back. A user holding no deposit
 * is told so, and no deposit row is written. Server rows are read through RentSupport under the
 * server lock, and each test's screens are closed after it.
 */
package com.weldalix.batterystation.android.rentcar;

import static com.weldalix.batterystation.android.rentcar.RentSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @After
    public void leave() {
        closeAll();
    }

    /**
     * Passing REFUND selects the deposit page the way the promotion page does. Each test calls
     * this to get its own screen, which closeAll later destroys.
     */
    private static RentCarMainActivity depositScreen() {
        // as the promotion page opens it
        return start(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(RuntimeEnvironment.getApplication(), RentCarMainActivity.class, RentCarMainActivity.REFUND));
    }

    @Test
    public void depositIsRefundedAndShowsInTheRecords() throws Exception {
        StubServer server = logIn("13800000001");
        JsonObject user = row(server, "users", "phone", "13800000001");
        RentCarMainActivity deposit = depositScreen();
        // User 13800000001 holds 50000 in cents, shown as ¥500.00. The refund below brings that to
        // 0.
        waitForText(deposit, "¥500.00");
        // the tab strip leaves the page below it room
        assertTrue(deposit.findFragment(DepositMainFragment.class).getView().findViewById(R.id.fl).getHeight() > 0);
        clickText(deposit, "转出");
        waitForText(deposit, "押金退还");
        deposit.findViewById(R.id.rentCarRefundBtn).performClick(); // to Alipay, chosen for a user without a WeChat id
        // The refund adds a second deposit row for user 1 after the earlier one, and the wait
        // passes only once the server has written it. The row is expected to carry actionType 2
        // and the full 50000, and rentDeposit on the user row drops to 0.
        waitFor(() -> rows(server, "deposits", "userId", 1).size() == 2);
        JsonObject refund = rows(server, "deposits", "userId", 1).get(1);
        assertEquals(0, (int) num(server, user, "rentDeposit"));
        assertEquals(2, (int) num(server, refund, "actionType"));
        assertEquals(50000, (int) num(server, refund, "depositFee"));
        waitForText(deposit, "¥0.00"); // back on the deposit page, loaded again

        deposit.findViewById(R.id.topRight).performClick(); // 明细: deposits paid, then deposits refunded
        waitForText(deposit, "租车押金");
        clickText(deposit, "退押金明细");
        waitForText(deposit, "500.00元|支付宝（支持花呗）");
    }

    @Test
    public void batteryDepositsAreRefundedAfterTheQuestionnaire() throws Exception {
        StubServer server = logIn("13800000001");
        RentCarMainActivity deposit = depositScreen();
        clickText(deposit, "电池/中控押金");
        waitForText(deposit, "¥399.00");
        waitForText(deposit, "车辆中控押金");
        deposit.findViewById(R.id.refund_btn).performClick();
        // The refund button does not refund at once. It starts the questionnaire page with the
        // configured URL as its "url" extra.
        android.content.Intent questionnaire = next(deposit);
        assertEquals(com.weldalix.batterystation.android.MyConfiguration.getRefundBatteryMessageaskHtml(), questionnaire.getStringExtra("url"));
        // the page reports the questionnaire submitted
        org.robolectric.Shadows.shadowOf(deposit).receiveResult(questionnaire, 29,
                new android.content.Intent().putExtra("refund_ask_web_status", true));
        waitFor(() -> "退款申请已提交".equals(com.weldalix.batterystation.android.ui.activity.Accounts.toast()));
        assertEquals(2, rows(server, "batteryDeposits", "refunded", true).size());
    }

    @Test
    public void nothingToRefundIsToldWithoutAsking() throws Exception {
        StubServer server = logIn("13700000021");
        RentCarMainActivity deposit = depositScreen();
        waitForText(deposit, "¥0.00");
        clickText(deposit, "转出");
        waitForText(deposit, "押金退还");
        deposit.findViewById(R.id.rentCarRefundBtn).performClick();
        waitFor(() -> "没有可退的押金".equals(snackbar(deposit)));
        // The user id is read from the users row, because a phone logging in for the first time
        // gets an id that is not known in advance.
        assertNull(row(server, "deposits", "userId", row(server, "users", "phone", "13700000021").get("id")));
    }
}
