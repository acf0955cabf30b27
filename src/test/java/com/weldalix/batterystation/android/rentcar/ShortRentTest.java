/*
 * Covers short-term rental started by scanning a scooter. Battery charge is checked over
 * Bluetooth, an order is created and ridden, and the ride ends with the fee paid from the wallet
 * or waived for a fault. Further cases cover the deposit path for a typed code, a refused
 * low-charge scooter, the map points, and a model with no rental types. Users are set up by
 * writing wallet amount and held deposit straight into their server rows. ScooterStandIn objects
 * are built with a Bluetooth address, battery serials and charge levels. Screens are opened one
 * after another from the intent each starts, and the @After hook closes them all.
 */
package com.weldalix.batterystation.android.rentcar;

import static com.weldalix.batterystation.android.rentcar.RentSupport.*;
import static com.weldalix.batterystation.android.ui.activity.Accounts.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.ScooterStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShortRentTest {

    @After
    public void leave() {
        closeAll();
    }

    /**
     * Overwrites the user's wallet amount and held rentDeposit, in cents, so 29900 is 299.00. It
     * returns the row so balances can be checked later. The phone must have logged in first, or
     * row returns null and addProperty throws.
     */
    private static JsonObject newUser(StubServer server, String phone, double wallet, int deposit) {
        JsonObject user = row(server, "users", "phone", phone);
        user.addProperty("amount", wallet);
        user.addProperty("rentDeposit", deposit);
        return user;
    }

    /**
     * Sets the short-rent type and setResultInThis, as the map does. The ride screen that follows
     * a scan is then started from the scanner and read with waitForNext(scanner).
     */
    private static RentCarQRCodeActivity scanner() {
        // as the short-rent map opens it
        return start(RentCarQRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), RentCarQRCodeActivity.class)
                .putExtra("type", RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR).putExtra("setResultInThis", true));
    }

    /** On the ride screen: ends the ride; the fee screen comes next. */
    private static void endRide(RentCarMainActivity ride) {
        // The stop button asks for confirmation in a dialog, and its positive button ends the
        // ride. The caller then answers the fault or no-fault popup itself.
        ride.findViewById(R.id.riding_stop_use_car).performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void scooterIsScannedRiddenOverBluetoothReturnedAndPaidFromTheWallet() throws Exception {
        StubServer server = logIn("13700000031");
        JsonObject user = newUser(server, "13700000031", 100, 29900);
        // The byte arrays become the order's battery serials in hex, as the batterySn assert
        // shows: 1,2,3,4,5,6 gives "010203040506". 80 and 60 are the two batteries' charge levels.
        ScooterStandIn scooter = new ScooterStandIn("C0:00:00:00:00:02", new byte[][]{{1, 2, 3, 4, 5, 6}, {1, 2, 3, 4, 5, 7}}, new int[]{80, 60});
        RentCarMainActivity home = start(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(RuntimeEnvironment.getApplication(), RentCarMainActivity.RENT_CAR));
        // The scan button exists only after switching to the short-rent tab, hence the wait for it
        // to show.
        home.findViewById(R.id.short_rent_car_short_tv).performClick();
        waitFor(() -> home.findViewById(R.id.short_rent_car_btn) != null && home.findViewById(R.id.short_rent_car_btn).isShown());
        home.findViewById(R.id.short_rent_car_btn).performClick();
        RentCarQRCodeActivity scanner = start(RentCarQRCodeActivity.class, waitForNext(home));
        scan(scanner, "https://scooter.example/q?sn=RS2024002");
        // the batteries are read over Bluetooth; the model has two rental types to choose from
        RentCarMainActivity ride = start(RentCarMainActivity.class, waitForNext(scanner));
        waitForText(ride, "选择租赁方式");
        ride.findViewById(R.id.sure_btn).performClick(); // by the hour, chosen first
        waitFor(() -> !myOrders(server).isEmpty());
        JsonObject order = myOrders(server).get(0);
        waitFor(() -> num(server, order, "orderStatus") == 2); // riding at once: the deposit was paid before
        assertEquals("[\"010203040506\",\"010203040507\"]", order.get("batterySn").toString());

        clickInPopup(R.id.sure_btn); // the riding help; then the app connects to the scooter
        // Starting the scooter needs the Bluetooth link, so the test waits until the device data
        // service reports connected before tapping start.
        waitFor(() -> com.weldalix.batterystation.android.bluetooth.DeviceDataService.getInstance(RuntimeEnvironment.getApplication()).isConnected());
        ride.findViewById(R.id.riding_start_car).performClick();
        waitFor(() -> "启动成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The scooter's record of received commands must include CMD_ACC with argument 1.
        assertTrue(scooter.got(BLECommand.CMD_ACC, 1));

        endRide(ride);
        // Ending the ride sets status 5 on the server, and paying moves it to 6.
        waitFor(() -> num(server, order, "orderStatus") == 5);
        clickInPopup(R.id.pop_cancle); // ended within the free minutes: "continue to pay", no fault
        ride.findViewById(R.id.deposit_payment_botton_to_pay).performClick();
        clickInPopup(R.id.sure_pay_tv); // the wallet covers the fee: it is the way chosen
        waitFor(() -> num(server, order, "orderStatus") == 6); // paid, the store takes the car back
        // The wallet drops from 100 to 97, so the fee charged for this ride is 3.00.
        assertEquals(97.0, num(server, user, "amount"), 0.001);
        waitFor(() -> ride.findFragment(CarBackingFramgent.class) != null);
    }

    @Test
    public void typedCodeOrderWaitsForItsDepositWhichStaysUnpaidAndIsCancelled() throws Exception {
        StubServer server = logIn("13700000032");
        RentCarQRCodeActivity scanner = scanner();
        clickInPopup(R.id.pop_cancle); // Bluetooth is off: the user does not switch it on
        scanner.findViewById(R.id.manual_input).performClick();
        Intent typing = next(scanner);
        RentCarManualInputActivity manual = start(RentCarManualInputActivity.class, typing);
        ((EditText) ((ViewGroup) manual.findViewById(R.id.scv_edittext)).getChildAt(1)).setText("RS2024003");
        // Setting the whole sn in the code box finishes the input screen by itself, without any
        // confirm tap.
        assertTrue(manual.isFinishing());
        // The input screen's result is handed back to the scanner by hand. Robolectric does not
        // pass results between activities built separately with buildActivity.
        shadowOf(scanner).receiveResult(typing, shadowOf(manual).getResultCode(), shadowOf(manual).getResultIntent());
        RentCarMainActivity pay = start(RentCarMainActivity.class, waitForNext(scanner));
        waitForText(pay, "选择租赁方式");
        pay.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> !myOrders(server).isEmpty());
        JsonObject order = myOrders(server).get(0);
        assertEquals(0, (int) num(server, order, "orderStatus"));
        // With no deposit held, the new order's amount due is just the 29900 deposit. It stays in
        // status 0 until paid.
        assertEquals(29900, (int) num(server, order, "needPayFee")); // the deposit
        waitForText(pay, "缴纳押金");
        pay.findViewById(R.id.deposit_payment_botton_to_pay).performClick();
        clickInPopup(R.id.sure_pay_tv); // Alipay, which cannot pay here
        waitFor(() -> snackbar(pay) != null);
        assertEquals(0, (int) num(server, order, "payStatus"));
        pay.findViewById(R.id.home_actionbar_menu).performClick(); // leaving cancels the order
        waitFor(() -> num(server, order, "orderStatus") == -1);
        // Cancelling frees the scooter, so its rented flag reads false again.
        assertFalse(row(server, "realScooters", "sn", "RS2024003").get("rented").getAsBoolean());
    }

    @Test
    public void lowBatteryIsRefusedAndAFaultWithinTheFreeMinutesWaivesTheFee() throws Exception {
        StubServer server = logIn("13700000033");
        JsonObject user = newUser(server, "13700000033", 100, 29900);
        new ScooterStandIn("C0:00:00:00:00:04", new byte[][]{{9, 9, 9, 9, 9, 1}, {9, 9, 9, 9, 9, 2}}, new int[]{12, 8});
        RentCarQRCodeActivity scanner = scanner();
        scan(scanner, "RS2024004");
        waitForText(scanner, "车辆电量过低，请更换车辆"); // 10% on average, below the scooter's limit
        // The charge check refuses the car before ordering, so the user still has no order.
        assertTrue(myOrders(server).isEmpty());
        clickDialog(DialogInterface.BUTTON_POSITIVE); // scan again

        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false); // no charge read: the car is let out
        scan(scanner, "RS2024004");
        RentCarMainActivity ride = start(RentCarMainActivity.class, waitForNext(scanner));
        waitForText(ride, "选择租赁方式");
        ride.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> !myOrders(server).isEmpty() && num(server, myOrders(server).get(0), "orderStatus") == 2);
        JsonObject order = myOrders(server).get(0);
        clickInPopup(R.id.sure_btn);
        endRide(ride);
        clickInPopup(R.id.pop_sure); // ended within the free minutes because of a fault
        waitForText(ride, "故障");
        EditText reason = ride.findViewById(R.id.reasonEdt);
        reason.setText("刹车");
        ride.findViewById(R.id.btnStateButton).performClick();
        // "刹车" has 2 characters, under the 5-character minimum, so no fault row is written. The
        // 9-character reason set next, "刹车失灵，无法骑行", is accepted.
        waitFor(() -> "最少输入5字".equals(snackbar(ride)));
        assertNull(row(server, "faults", "orderId", order.get("orderId").getAsString()));
        reason.setText("刹车失灵，无法骑行");
        ride.findViewById(R.id.btnStateButton).performClick();
        // A fault within the free minutes leaves needPayFee at 0, so the order completes in status
        // 6 and the wallet stays at 100.
        waitFor(() -> num(server, order, "orderStatus") == 6);
        assertEquals(0, (int) num(server, order, "needPayFee"));
        assertEquals(100.0, num(server, user, "amount"), 0.001);
        waitFor(() -> ride.findFragment(CarBackingFramgent.class) != null);
    }

    @Test
    public void aOneBatteryScooterScannedAfterARefusedTwoBatteryOneIsOrderedWithItsOwnBattery() throws Exception {
        StubServer server = logIn("13700000034");
        newUser(server, "13700000034", 100, 29900);
        // Two scooters are copied from RS2024004's row with new sns and addresses and marked not
        // rented. Each scan therefore finds a free car with its own Bluetooth address.
        for (String[] car : new String[][]{{"RS2024091", "C0:00:00:00:00:91"}, {"RS2024092", "C0:00:00:00:00:92"}}) {
            JsonObject real = row(server, "realScooters", "sn", "RS2024004").deepCopy();
            real.addProperty("sn", car[0]);
            real.addProperty("mac", car[1]);
            real.addProperty("rented", false);
            synchronized (server) {
                server.table("realScooters").add(real);
            }
        }
        new ScooterStandIn("C0:00:00:00:00:91", new byte[][]{{9, 9, 9, 9, 9, 1}, {9, 9, 9, 9, 9, 2}}, new int[]{12, 8});
        // One battery at 80 passes the check. The order's batterySn must hold only this battery's
        // serial, with nothing read from the refused two-battery scooter before it.
        new ScooterStandIn("C0:00:00:00:00:92", new byte[][]{{7, 7, 7, 7, 7, 1}}, new int[]{80});
        RentCarQRCodeActivity scanner = scanner();
        scan(scanner, "RS2024091");
        waitForText(scanner, "车辆电量过低，请更换车辆");
        clickDialog(DialogInterface.BUTTON_POSITIVE); // scan again
        scan(scanner, "RS2024092");
        RentCarMainActivity ride = start(RentCarMainActivity.class, waitForNext(scanner));
        waitForText(ride, "选择租赁方式");
        ride.findViewById(R.id.sure_btn).performClick();
        waitFor(() -> !myOrders(server).isEmpty());
        assertEquals("[\"070707070701\"]", myOrders(server).get(0).get("batterySn").toString());
    }

    @Test
    public void shortRentMapShowsThePointsWhenFirstShown() throws Exception {
        logIn("13700000035");
        RentCarMainActivity home = start(RentCarMainActivity.class,
                RentCarMainActivity.getIntents(RuntimeEnvironment.getApplication(), RentCarMainActivity.RENT_CAR));
        home.findViewById(R.id.short_rent_car_short_tv).performClick();
        waitFor(() -> home.findViewById(R.id.short_rent_map) != null);
        // The map view exists only after the short-rent tab has been shown. The wait passes once
        // the map holds a marker titled ST2.
        com.amap.api.maps.AMap map = ((com.amap.api.maps.TextureMapView) home.findViewById(R.id.short_rent_map)).getMap();
        waitFor(() -> map.getMapScreenMarkers().stream().anyMatch(m -> "ST2".equals(m.getTitle()))); // without 刷新
    }

    @Test
    public void shortRentCarWithAnEmptyRentalTypeListStillShowsInThePointsList() throws Exception {
        StubServer server = logIn("13700000036");
        // Model M9 copies M3 but has an empty rentalTypeDetailVOS array, and a free real scooter
        // RS2024099 of that model is added. The test expects M9's name to appear on ST2's points
        // list even so.
        JsonObject model = row(server, "rentScooters", "id", "M3").deepCopy();
        model.addProperty("id", "M9");
        model.addProperty("name", "分时租 S9");
        model.add("rentalTypeDetailVOS", new JsonArray()); // no rental type set up yet
        JsonObject real = row(server, "realScooters", "sn", "RS2024004").deepCopy();
        real.addProperty("sn", "RS2024099");
        real.addProperty("scooterId", "M9");
        real.addProperty("rented", false);
        // Both rows are added in one locked block, so a handler reading the tables sees the model
        // and its scooter together.
        synchronized (server) {
            server.table("rentScooters").add(model);
            server.table("realScooters").add(real);
        }
        RentCarMainActivity list = start(RentCarMainActivity.class,
                RentCarMainActivity.getIntentShortCarList(RuntimeEnvironment.getApplication(), "ST2"));
        waitForText(list, "分时租 S9");
    }
}
