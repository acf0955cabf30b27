/*
 * Tests the control-deposit payment screen, opened with a rent_money extra of 199.0, against the
 * stub server. The user id from Accounts.logIn links the car rows the test adds to the payment
 * rows it reads back. Paying is refused until a car row carries that user id. Once one does, a
 * payment row is created and the screen reports it as unpaid, both after its own flow and after a
 * cancel answer handed to WXPayEntryActivity.
 */
package com.weldalix.batterystation.android.rentbattery.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.ui.activity.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayControlDepositTest {

    @Test
    public void controlDepositNeedsACarAndStaysUnpaid() throws Exception {
        int id = Accounts.logIn("13700000073");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayControlDepositActivity.class).putExtra("rent_money", 199.0);
        PayControlDepositActivity pay = Robolectric.buildActivity(PayControlDepositActivity.class, intent).setup().get();
        // The 199.0 extra is shown with two decimals.
        assertEquals("¥ 199.00", ((TextView) pay.findViewById(R.id.rent_pay_num)).getText().toString());
        pay.findViewById(R.id.btn_pay).performClick();
        // No car row has this user id yet, so paying stops at the bind-a-car message.
        TestServer.waitFor(() -> Accounts.shows(pay, "请先绑定（中控）车辆，再缴纳押金！"));
        pay.findViewById(R.id.wxpay_panel).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // the snackbar replaces the one above once that one is gone
        TestServer.waitFor(() -> Accounts.shows(pay, "您还未安装微信"));

        // Binding is a cars row whose userId is this user, which is what the next payment attempt
        // needs.
        JsonObject car = new JsonObject();
        car.addProperty("sid", "CAR73");
        car.addProperty("userId", id);
        TestServer.get().table("cars").add(car);
        pay.findViewById(R.id.zfbpay_panel).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "未支付".equals(Accounts.toast()));
        // The payment row is looked up by user id and keeps the full 199.0 with paid still false.
        JsonObject payment = Accounts.row("payments", "userId", id);
        assertEquals(199.0, payment.get("amount").getAsDouble(), 0);
        assertFalse(payment.get("paid").getAsBoolean());
    }

    @Test
    public void weChatsCancelledAnswerReachesThePayScreenWhichStaysUnpaid() throws Exception {
        int id = Accounts.logIn("13700000076");
        JsonObject car = new JsonObject();
        car.addProperty("sid", "CAR76");
        car.addProperty("userId", id);
        // The car is bound before the screen opens, so the first click goes straight to a payment.
        TestServer.get().table("cars").add(car);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayControlDepositActivity.class).putExtra("rent_money", 199.0);
        PayControlDepositActivity pay = Robolectric.buildActivity(PayControlDepositActivity.class, intent).setup().get();
        pay.findViewById(R.id.btn_pay).performClick();
        TestServer.waitFor(() -> "未支付".equals(Accounts.toast()));
        // Clears the earlier 未支付 toast, so the wait below can only be met by a toast raised after
        // the cancel.
        org.robolectric.shadows.ShadowToast.reset();
        // WeChat calls its entry screen back with the user's cancel for this order
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        // extData carries the payment's tradeNo, which ties this answer to the order the pay
        // screen created.
        resp.extData = Accounts.row("payments", "userId", id).get("tradeNo").getAsString();
        com.weldalix.batterystation.android.wxapi.WXPayEntryActivity entry =
                Robolectric.buildActivity(com.weldalix.batterystation.android.wxapi.WXPayEntryActivity.class).create().get();
        entry.onResp(resp);
        // The entry screen finishes as soon as it has handled the answer, while the pay screen
        // stays open and the row stays unpaid.
        assertTrue(entry.isFinishing());
        TestServer.waitFor(() -> "未支付".equals(Accounts.toast()));
        assertFalse(pay.isFinishing());
        assertFalse(Accounts.row("payments", "userId", id).get("paid").getAsBoolean());
    }
}
