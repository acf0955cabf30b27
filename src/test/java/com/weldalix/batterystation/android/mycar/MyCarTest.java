/*
 * Covers the car screens a logged-in user can reach: the vehicle check-up list, the service outlet
 * map fed by a web page's bridge, the trip web page and its link handling, and an off-duty officer
 * starting work by scanning a scooter from My Car. Each test logs in through Accounts, seeds or
 * reads TestServer tables and builds activities with Robolectric. Robolectric only records
 * activity starts, so navigation is followed by taking the next started intent from the current
 * activity's shadow and building the target activity from it. Replies from the server arrive
 * asynchronously, so the tests wait on them with TestServer.waitFor before asserting.
 */
package com.weldalix.batterystation.android.mycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.mycar.vehiclecheckup.VehicleCheckupMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.ui.activity.Accounts;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyCarTest {

    @Test
    public void vehicleCheckupListsFindingsAndTheirActions() throws Exception {
        // logIn returns the new user's id, which the car row stores as userId so the server counts
        // the car as this user's.
        int id = Accounts.logIn("13700000081");
        JsonObject car = new JsonObject();
        car.addProperty("sid", "CAR81");
        car.addProperty("userId", id);
        // The row is built to give three findings in a fixed order: charge 12 gives the low-charge
        // message, the single fault gives the headlight row and moveAlarm false gives the
        // move-alarm row.
        car.addProperty("soc", 12);
        car.add("faults", new Gson().toJsonTree(new String[]{"前灯不亮"}));
        car.addProperty("moveAlarm", false);
        TestServer.get().table("cars").add(car);
        // The bean is built from JSON holding only sID, the key its serialized field uses, because
        // the check-up screen needs nothing but the car id.
        CarListBean bean = new Gson().fromJson("{\"sID\":\"CAR81\"}", CarListBean.class);
        VehicleCheckupMainActivity checkup = Robolectric.buildActivity(VehicleCheckupMainActivity.class,
                VehicleCheckupMainActivity.getIntents(RuntimeEnvironment.getApplication(), bean)).setup().get();
        checkup.findViewById(R.id.vehicle_checkup_start_btn).performClick();
        // The list is only looked up once it exists, because it is found only after the start
        // button is pressed, and the wait lasts until it holds all three findings.
        TestServer.waitFor(() -> checkup.findViewById(R.id.rv) != null
                && ((RecyclerView) checkup.findViewById(R.id.rv)).getAdapter().getItemCount() == 3);
        RecyclerView rv = checkup.findViewById(R.id.rv);
        assertTrue(Accounts.withText(Accounts.row(rv, 0), "剩余电量12%，请及时换电") != null);
        assertTrue(Accounts.withText(Accounts.row(rv, 1), "前灯不亮") != null);
        // the move alarm finding opens its setting for this car
        Accounts.row(rv, 2).performClick();
        android.content.Intent alarm = shadowOf(checkup).getNextStartedActivity();
        assertEquals(MyCarMoveAlarm.class.getName(), alarm.getComponent().getClassName());
        assertEquals("CAR81", alarm.getStringExtra("car_sid"));
        // back to check, and a car the server does not know
        checkup.findViewById(R.id.checkBackTv).performClick();
        // The start button is found and shown again once the user goes back, and only then is the
        // second car tried.
        TestServer.waitFor(() -> checkup.findViewById(R.id.vehicle_checkup_start_btn) != null
                && checkup.findViewById(R.id.vehicle_checkup_start_btn).isShown());
        // NONE matches no row in the cars table, so the server's car-not-found message is the
        // expected outcome.
        VehicleCheckupMainActivity unknown = Robolectric.buildActivity(VehicleCheckupMainActivity.class, VehicleCheckupMainActivity.getIntents(
                RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"sID\":\"NONE\"}", CarListBean.class))).setup().get();
        unknown.findViewById(R.id.vehicle_checkup_start_btn).performClick();
        TestServer.waitFor(() -> Accounts.shows(unknown, "车辆不存在"));
    }

    /**
     * The outlet is built by string concatenation, so id and name must not contain quotes or
     * backslashes or the JSON breaks. The name is reused for the address, and distance, clickType
     * and serviceScope are the same for every outlet.
     */
    private static FindStationListBean outlet(String id, String name, double lat, double lon) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"address\":\"" + name + "路1号\",\"latitude\":" + lat
                + ",\"longitude\":" + lon + ",\"distance\":\"1.234\",\"clickType\":0,\"serviceScope\":[0,2]}", FindStationListBean.class);
    }

    @Test
    public void serviceOutletsFromTheWebPageShowOnTheMap() throws Exception {
        Accounts.logIn("13800000001");
        PromoteWebActivity web = Robolectric.buildActivity(PromoteWebActivity.class,
                PromoteWebActivity.getRefitAddressIntents(RuntimeEnvironment.getApplication())).setup().get();
        // The bridge web view is expected as the first child of the container the activity fills
        // at runtime.
        BridgeWebView view = (BridgeWebView) ((android.view.ViewGroup) web.findViewById(R.id.js_web_container)).getChildAt(0);
        // Dispatching the handler with a single outlet makes the web page start the outlet map
        // activity, which is taken from the shadow next.
        view.dispatch("getUserSelectCityInfo", new Gson().toJson(outlet("O1", "南山服务点", 22.54, 114.05)));
        android.content.Intent one = shadowOf(web).getNextStartedActivity();
        ServiceOutletsMapActivity single = Robolectric.buildActivity(ServiceOutletsMapActivity.class, one).setup().get();
        // With one outlet the info panel is visible at once. With two, it stays INVISIBLE until a
        // marker is tapped.
        assertEquals(View.VISIBLE, single.findViewById(R.id.service_outlets_info).getVisibility());
        assertEquals("南山服务点", ((TextView) single.findViewById(R.id.service_outlets_name)).getText().toString());

        ArrayList<FindStationListBean> two = new ArrayList<>();
        two.add(outlet("O1", "南山服务点", 22.54, 114.05));
        two.add(outlet("O2", "福田服务点", 22.53, 114.06));
        ServiceOutletsMapActivity map = Robolectric.buildActivity(ServiceOutletsMapActivity.class,
                ServiceOutletsMapActivity.getIntents(web, ServiceOutletsMapActivity.class, two)).setup().get();
        assertEquals(View.INVISIBLE, map.findViewById(R.id.service_outlets_info).getVisibility());
        MapView mapView = map.findViewById(R.id.service_outlets_map);
        // The map view is measured and laid out by hand at 1080 by 1920, so the projection has a
        // real size and the marker's screen point falls inside the view.
        mapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 1080, 1920);
        Marker target = null;
        for (Marker m : mapView.getMap().getMapScreenMarkers()) {
            if ("O2".equals(m.getTitle())) {
                target = m;
            }
        }
        Point p = mapView.getMap().getProjection().toScreenLocation(target.getPosition());
        long now = SystemClock.uptimeMillis();
        // The events go straight to onTouchEvent, five pixels above the anchor, so they land on
        // the marker image and select O2.
        mapView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        mapView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        assertEquals(View.VISIBLE, map.findViewById(R.id.service_outlets_info).getVisibility());
        assertEquals("福田服务点", ((TextView) map.findViewById(R.id.service_outlets_name)).getText().toString());
        // After the tap, the two service-type views follow the tapped outlet's serviceScope: one
        // is gone and the other is visible.
        assertEquals(View.GONE, map.findViewById(R.id.service_outlets_refitted_car).getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.service_outlets_maintenance_car).getVisibility());
    }

    @Test
    public void tripPageGetsTheUserThroughItsBridgeAndOpensHistory() throws Exception {
        int id = Accounts.logIn("13800000001");
        TripWebActivity trip = Robolectric.buildActivity(TripWebActivity.class).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) ((android.view.ViewGroup) trip.findViewById(R.id.js_web_container)).getChildAt(0);
        // On creation the activity loads the trip page into the web view in the container.
        assertEquals("https://h5.scooter.example/app/scootertrack/index.html", shadowOf(view).getLastLoadedUrl());
        ((eSwapGoJs) shadowOf(view).getJavascriptInterface("eSwapGoJs")).getUserInfo("onUser");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String token = com.weldalix.batterystation.android.database.Preferences.getInstance(RuntimeEnvironment.getApplication()).getToken();
        // The callback is called through a javascript: URL whose argument carries the stored
        // token, the logged-in id and the profile fields.
        assertEquals("javascript:onUser('token=bearer " + token + "&userid=" + id + "&avatar=&name=李明')", shadowOf(view).getLastLoadedUrl());
        // another host's link leaves the app; history opens in its own page
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        // A link to another host is handed out as an ACTION_VIEW intent instead of loading inside
        // the web view.
        client.shouldOverrideUrlLoading(view, "https://other.example/x");
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(trip).getNextStartedActivity().getAction());
        // The app-scheme openWebView link carries a URL-encoded url parameter. The decoded address
        // becomes the trip_history_url extra of the history page.
        client.shouldOverrideUrlLoading(view, "weldalix://openWebView?url=https%3A%2F%2Fh5.scooter.example%2Fapp%2Fhistory%2Findex.html");
        android.content.Intent history = shadowOf(trip).getNextStartedActivity();
        assertEquals("https://h5.scooter.example/app/history/index.html", history.getStringExtra("trip_history_url"));
        TripHistoryWebActivity page = Robolectric.buildActivity(TripHistoryWebActivity.class, history).setup().get();
        android.webkit.WebView historyView = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.js_web_container)).getChildAt(0);
        assertEquals("https://h5.scooter.example/app/history/index.html", shadowOf(historyView).getLastLoadedUrl());
        // The app-scheme backAction link makes the history page finish.
        shadowOf(historyView).getWebViewClient().shouldOverrideUrlLoading(historyView, "weldalix://backAction");
        assertTrue(page.isFinishing());
    }

    @Test
    public void officerStartsWorkFromMyCarAndSeesTheScooter() throws Exception {
        Accounts.logIn("13900000001"); // an officer not at work
        com.weldalix.batterystation.android.database.Preferences prefs =
                com.weldalix.batterystation.android.database.Preferences.getInstance(RuntimeEnvironment.getApplication());
        // A single battery configuration is stored in preferences before the home screen starts.
        prefs.setBatteryConfigList(java.util.List.of(new Gson().fromJson("{\"voltage\":\"60V\",\"type\":2}",
                com.weldalix.batterystation.android.entity.BatteryConfigEntry.class)));
        // The camera permission is granted in advance for the scanner, and the default Bluetooth
        // adapter is switched off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                HomeActivity.class).putExtra("fragment_type", 3)).setup().get();
        TestServer.waitFor(() -> home.findViewById(R.id.id_mine_recyview) != null
                && ((RecyclerView) home.findViewById(R.id.id_mine_recyview)).getAdapter().getItemCount() > 0);
        Accounts.drain(home);
        Accounts.row(home.findViewById(R.id.id_mine_recyview), 0).performClick(); // 我的车辆, before a battery type
        android.content.Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCarActivity.class.getName(), open.getComponent().getClassName());
        MyCarActivity cars = Robolectric.buildActivity(MyCarActivity.class, open).setup().get();
        TestServer.waitFor(() -> cars.findViewById(R.id.my_car_state_tv).isShown());
        cars.findViewById(R.id.my_car_add_btn).performClick();
        android.content.Intent scan = shadowOf(cars).getNextStartedActivity();
        assertEquals(RentCarQRCodeActivity.QR_TYPE_CAR, scan.getIntExtra(RentCarQRCodeActivity.QR_TYPE_TARGET, 0));
        RentCarQRCodeActivity scanner = Robolectric.buildActivity(RentCarQRCodeActivity.class, scan).setup().get();
        Accounts.scan(scanner, "https://scooter.example/q?sn=SC0001"); // the scooter's code, as the camera reads it
        // idleFor runs main-thread work posted up to 150 ms ahead, letting delayed steps after the
        // scan go through.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
        // work started on the scooter: both car screens close and the one for the new battery type opens
        TestServer.waitFor(() -> scanner.isFinishing());
        // The officer row on the server now shows patrolStatus 1 and the scanned serial as
        // workingSn.
        assertEquals("1", Accounts.row("officers", "userId", "P1001").get("patrolStatus").getAsString()); // at work
        assertEquals("SC0001", Accounts.row("officers", "userId", "P1001").get("workingSn").getAsString());
        assertTrue(cars.isFinishing());
        // The replacement screen is started by the scanner, not by the car list, so its intent is
        // taken from the scanner's shadow.
        android.content.Intent reopen = shadowOf(scanner).getNextStartedActivity();
        assertEquals(MyCarNewActivity.class.getName(), reopen.getComponent().getClassName());
        MyCarNewActivity car = Robolectric.buildActivity(MyCarNewActivity.class, reopen).setup().get();
        // Waiting for the position text shows that the scooter's location has come back from the
        // server; the serial is checked after that.
        TestServer.waitFor(() -> Accounts.shows(car, "位置 22.5431,114.0579"));
        assertTrue(Accounts.shows(car, "SC0001"));
        car.findViewById(R.id.myCarCheckupTv).performClick();
        android.content.Intent checkup = shadowOf(car).getNextStartedActivity();
        // The check-up screen receives the car as a parcelable CarListBean under the CARLISTBEAN
        // key, carrying the working serial.
        assertEquals("SC0001", ((CarListBean) checkup.getParcelableExtra(VehicleCheckupMainActivity.CARLISTBEAN)).getsID());
        car.findViewById(R.id.myCarTripTv).performClick();
        assertEquals(TripWebActivity.class.getName(), shadowOf(car).getNextStartedActivity().getComponent().getClassName());
    }
}
