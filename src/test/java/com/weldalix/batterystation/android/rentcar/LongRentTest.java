/*
 * Covers long-term rental started from the rental main screen. A car and period are chosen, an
 * order is made whose payment fails, and cancelling it returns the stock. A paid order is picked
 * up by scanning a car of another model. Scanned codes route to a store or a car, a held deposit
 * is taken off the total, and an unpaid order is cancelled from its detail. Tests set up a user's
 * state by writing stub-server rows directly under the server's lock, then check the rows after
 * each UI step. Each test logs in its own phone, so myOrders sees only that user's orders.
 */
package com.weldalix.batterystation.android.rentcar;

import static com.weldalix.batterystation.android.rentcar.RentSupport.*;
import static com.weldalix.batterystation.android.ui.activity.Accounts.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LongRentTest {

    @After
    public void leave() {
        closeAll();
    }

    private static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void longRentFromListToOrderWhichStaysUnpaidAndIsCancelled() throws Exception {
        StubServer server = logIn("13700000011");
        RentCarMainActivity home = start(RentCarMainActivity.class, RentCarMainActivity.getIntents(app(), RentCarMainActivity.RENT_CAR));
        RecyclerView cars = home.findViewById(R.id.long_rent_rv);
        // Waiting for more than one item makes sure row 1, the first car card, exists before it is
        // checked and clicked.
        waitFor(() -> cars.getAdapter().getItemCount() > 1);
        assertEquals(0, cars.getAdapter().getItemViewType(1)); // the cars are drawn as car cards, not as sub-titles
        clickRow(cars, 1); // row 0 is the "recommended" sub-title
        RentInfoActivity car = start(RentInfoActivity.class, waitForNext(home));
        waitForText(car, "城市通勤 A1");
        car.findViewById(R.id.car_info_add_tv).performClick(); // two days
        car.findViewById(R.id.car_info_pay_order_tv).performClick(); // no period chosen yet: the period popup comes first
        clickInPopup(R.id.pop_s_r_add_btn);
        PayOrderActivity pay = start(PayOrderActivity.class, waitForNext(car));
        waitForText(pay, "530.00"); // 2 x 15.00 + 500.00 deposit, none held yet

        pay.findViewById(R.id.pay_order_sure_tv).performClick();
        waitForText(pay, "请勾选协议");
        // With the agreement unticked, no order is created on the server, so the user's order list
        // is still empty.
        assertTrue(myOrders(server).isEmpty());
        pay.findViewById(R.id.read_button_check).performClick();
        pay.findViewById(R.id.pay_order_sure_tv).performClick();
        waitFor(() -> popupView(R.id.sure_pay_tv) != null);
        // The order is created before payment, in status 0. needPayFee is 53000 in cents, matching
        // the 530.00 shown, and the 50000 deposit is part of it.
        JsonObject order = myOrders(server).get(0);
        assertEquals(0, (int) num(server, order, "orderStatus"));
        assertEquals(53000, (int) num(server, order, "needPayFee"));
        assertEquals(50000, (int) num(server, order, "depositFee"));
        // Stock is read after the order exists, so cancelling is expected to add back exactly one.
        int stock = row(server, "rentScooters", "id", "M1").get("stock").getAsInt();

        clickInPopup(R.id.sure_pay_tv); // Alipay, which cannot pay here
        // The server records a payment attempt keyed by "rent:" plus the order's payOrderNo, even
        // though the payment does not go through.
        waitFor(() -> row(server, "payments", "what", "rent:" + order.get("payOrderNo").getAsString()) != null);
        waitFor(() -> snackbar(pay) != null && !snackbar(pay).equals("请勾选协议")); // told the payment did not go through
        assertEquals(0, (int) num(server, order, "payStatus"));
        // Closing the pay popup on an unpaid order cancels it (status -1), and the model's stock
        // rises by one.
        clickInPopup(R.id.close_img);
        waitFor(() -> num(server, order, "orderStatus") == -1);
        assertEquals(stock + 1, row(server, "rentScooters", "id", "M1").get("stock").getAsInt());
    }

    @Test
    public void paidOrderIsTakenByScanningTheCarAfterConfirmingAnotherModel() throws Exception {
        StubServer server = logIn("13900000001"); // order 1002: paid, car not taken yet
        RentCarMainActivity list = start(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(app(), RentCarMainActivity.class, RentCarMainActivity.ORDER_LIST));
        RecyclerView orders = list.findViewById(R.id.order_list_rv);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        // The get-car button is a child view with its own listener, so clickRowChild taps it
        // rather than the whole row.
        clickRowChild(orders, 0, R.id.item_car_order_get_car);
        RentCarQRCodeActivity scanner = start(RentCarQRCodeActivity.class, waitForNext(list));
        scan(scanner, "RS2024001"); // a car of another model than the order's
        // Confirming the popup about the different model lets the pickup go on. The order then
        // moves to status 2 and keeps the scanned sn.
        clickInPopup(R.id.pop_sure);
        JsonObject order = row(server, "orders", "orderId", 1002);
        waitFor(() -> num(server, order, "orderStatus") == 2);
        assertEquals("RS2024001", order.get("sn").getAsString());
        OrderDetailActivity detail = start(OrderDetailActivity.class, waitForNext(scanner));
        waitForText(detail, "租赁中");
    }

    @Test
    public void scannedCodeOpensTheStoreOrTheCar() throws Exception {
        logIn("13700000012");
        RentCarMainActivity home = start(RentCarMainActivity.class, RentCarMainActivity.getIntents(app(), RentCarMainActivity.RENT_CAR));
        // The scan result is fed straight into the long-rent fragment's onActivityResult without
        // going through the scanner screen. That fragment is found as a child of
        // RentCarMainFrament.
        LongRentCarFrament longRent = ((RentCarMainFrament) home.findFragment(RentCarMainFrament.class)).findChildFragment(LongRentCarFrament.class);
        longRent.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://scooter.example/store?storeId=ST3"));
        // A store link opens RentInfoActivity as STORE_INFO, with the storeId value ST3 as its ID.
        // This happens without a wait, so plain next is enough.
        Intent store = next(home);
        assertEquals(RentInfoActivity.STORE_INFO, store.getIntExtra(RentInfoActivity.TYPE, 0));
        assertEquals("ST3", store.getStringExtra(RentInfoActivity.ID));
        // longer than 12 characters: the sn after "sn=" is looked up
        longRent.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://scooter.example/q?sn=RS2024005"));
        // Here waitForNext is used instead, because the sn is looked up before the car page opens.
        // RS2024005 resolves to model M2.
        Intent car = waitForNext(home);
        assertEquals("M2", car.getStringExtra(RentInfoActivity.ID));
        assertEquals("RS2024005", car.getStringExtra(RentInfoActivity.SN));
        // typed by hand: the scanner answers with its own type as result code
        longRent.onActivityResult(IntentIntegrator.REQUEST_CODE, RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR,
                new Intent().putExtra(RentCarQRCodeActivity.MANUAL_INPUT_TARGET, "RS2024005"));
        // The hand-typed sn goes through the same lookup and also lands on model M2.
        assertEquals("M2", waitForNext(home).getStringExtra(RentInfoActivity.ID));
    }

    @Test
    public void heldDepositIsTakenOffTheTotalUpToTheDepositTheCarNeeds() throws Exception {
        StubServer server = logIn("13700000013");
        row(server, "users", "phone", "13700000013").addProperty("rentDeposit", 50000); // 500.00 deposit held
        payOrderShowsTotal("M1", "城市通勤 A1", "|15.00|"); // 15.00 + 500.00 - 500.00
        payOrderShowsTotal("M2", "长续航 B2", "|325.00|"); // 25.00 + 800.00 - 500.00
    }

    /**
     * Opens the car page for carId and accepts the default period in the popup without changing
     * the day count. It then waits for the pay screen's total. Callers pass the total wrapped in
     * the '|' separators that texts puts between views, so that "15.00" cannot match inside a
     * longer amount such as "515.00".
     */
    private static void payOrderShowsTotal(String carId, String name, String total) {
        RentInfoActivity car = start(RentInfoActivity.class, RentInfoActivity.getIntents(app(), RentInfoActivity.CAR_INFO, carId, null));
        waitForText(car, name);
        car.findViewById(R.id.car_info_pay_order_tv).performClick();
        clickInPopup(R.id.pop_s_r_add_btn);
        PayOrderActivity pay = start(PayOrderActivity.class, waitForNext(car));
        waitForText(pay, total);
    }

    @Test
    public void unpaidOrderIsCancelledFromItsDetailWithAReason() throws Exception {
        StubServer server = logIn("13700000014");
        // Order 1002's row is copied so the new order keeps its long-rent fields. Id 1090 and the
        // logged-in user's id make it this user's order, and status 0 with payStatus 0 make it
        // unpaid.
        JsonObject order = row(server, "orders", "orderId", 1002).deepCopy(); // a long-rent order, not paid yet
        order.addProperty("orderId", 1090);
        order.add("userId", row(server, "users", "phone", "13700000014").get("id"));
        order.addProperty("orderStatus", 0);
        order.addProperty("payStatus", 0);
        // The server's handlers write the tables under the same lock, so the row is added under it
        // too.
        synchronized (server) {
            server.table("orders").add(order);
        }
        RentCarMainActivity list = start(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(app(), RentCarMainActivity.class, RentCarMainActivity.ORDER_LIST));
        RecyclerView orders = list.findViewById(R.id.order_list_rv);
        waitFor(() -> orders.getAdapter().getItemCount() > 0);
        clickRow(orders, 0);
        OrderDetailActivity detail = start(OrderDetailActivity.class, waitForNext(list));
        // The top-right icon opens the popup that holds the cancel entry.
        detail.findViewById(R.id.img_right_iv).performClick();
        clickInPopup(R.id.oder_detail_pop_tv); // 取消订单
        // The reason list loads after the popup shows, so row 0 is picked only once the list has
        // items.
        waitFor(() -> popupView(R.id.rv) != null && ((RecyclerView) popupView(R.id.rv)).getAdapter().getItemCount() > 0);
        clickRow((RecyclerView) popupView(R.id.rv), 0); // 不想租了
        clickInPopup(R.id.sureTv);
        // Confirming the chosen reason cancels the order on the server, leaving it in status -1.
        waitFor(() -> num(server, order, "orderStatus") == -1);
    }
}
