/*
 * Robolectric tests drive the battery screens against the stub server that TestServer returns.
 * These screens are station detail, binding a battery by scan or by typed code, the my-battery
 * list reached from the Mine tab, and the failure report. Each test logs in an account with
 * Accounts.logIn, seeds or edits rows in the server's tables and builds the activity. It then
 * clicks views, feeds scanner or gallery results back with shadowOf(...).receiveResult, and waits
 * with TestServer.waitFor for the asynchronous answers. It asserts on the shown texts and on the
 * rows the server ends up holding. Screens that turn a voltage into a battery type read the
 * configs that the tests copy from the batteryConfig table into the shared Preferences singleton.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {

    /**
     * Each call looks the singleton up again through getInstance on the application object, so
     * every test reads and writes the same stored settings.
     */
    private static Preferences prefs() {
        return Preferences.getInstance(MyApplication.myApplication);
    }

    @Test
    public void stationDetailShowsCountsPeakHoursAndChart() throws Exception {
        Accounts.logIn("13800000001");
        // The station row is read from the server's stations table and turned into the entity the
        // detail screen expects under the "battery_station_data" extra.
        BatteryStationInfo station = new Gson().fromJson(Accounts.row("stations", "pID", "BS01"), BatteryStationInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryStationDetailActivity.class)
                .putExtra("battery_station_data", station);
        BatteryStationDetailActivity detail = Robolectric.buildActivity(BatteryStationDetailActivity.class, intent).setup().get();
        TextView top = detail.findViewById(R.id.tv_top_time);
        // The peak-hours line is filled only after an asynchronous load, so the wait is on its
        // fixed prefix rather than on a fixed delay.
        TestServer.waitFor(() -> top.getText().toString().startsWith("换电高峰期"));
        // usage 8h:12, 12h:20, 18h:26, 22h:9: the three busiest hours in time order
        assertEquals("换电高峰期：8点 12点 18点", top.getText().toString());
        assertEquals("今日换电单数：8", ((TextView) detail.findViewById(R.id.tv_today_num)).getText().toString());
        assertEquals("换电柜电池数量：48V5个 60V8个 空仓4个", ((TextView) detail.findViewById(R.id.tv_battery_num)).getText().toString());
        LineChart chart = detail.findViewById(R.id.chart);
        // One chart point is drawn per usage entry, so the four seeded hours give four entries.
        assertEquals(4, chart.getData().getDataSets().get(0).getEntryCount());
        // Entries keep the usage order, so index 2 is the third hour, the 18h entry with 26 swaps.
        assertEquals(26f, chart.getData().getDataSets().get(0).getEntryForIndex(2).getY(), 0);
    }

    @Test
    public void stationDetailWithTwoUsageHoursDrawsThem() throws Exception {
        Accounts.logIn("13800000001");
        JsonObject row = Accounts.row("stations", "pID", "BS02");
        // The higher index is removed first so the second removal still hits an original element:
        // [a,b,c,d] becomes [a,b,c], then [a,b]; removing 2 first would leave [a,b,d].
        row.getAsJsonArray("usage").remove(3);
        row.getAsJsonArray("usage").remove(2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatteryStationDetailActivity.class)
                .putExtra("battery_station_data", new Gson().fromJson(row, BatteryStationInfo.class));
        BatteryStationDetailActivity detail = Robolectric.buildActivity(BatteryStationDetailActivity.class, intent).setup().get();
        TextView today = detail.findViewById(R.id.tv_today_num);
        // The today count is used as the sign that loading has finished; the chart is then checked
        // for the two remaining hours.
        TestServer.waitFor(() -> today.getText().toString().equals("今日换电单数：3"));
        LineChart chart = detail.findViewById(R.id.chart);
        assertNotNull(chart.getData());
        assertEquals(2, chart.getData().getDataSets().get(0).getEntryCount());
    }

    @Test
    public void bindBatteryAfterChoosingItsType() throws Exception {
        int id = Accounts.logIn("13700000061");
        StubServer server = TestServer.get();
        // The edit is made on the row the server serves, so the bind screen receives a voltage
        // that none of the stored configs match.
        Accounts.row("users", "id", id).addProperty("voltage", "72V");
        List<BatteryConfigEntry> configs = new ArrayList<>();
        // Configs come from the server's own table, so the stored type numbers match what the
        // server accepts on binding.
        for (com.google.gson.JsonElement e : server.table("batteryConfig")) {
            configs.add(new Gson().fromJson(e, BatteryConfigEntry.class));
        }
        prefs().setBatteryConfigList(configs);
        BindActivity bind = Robolectric.buildActivity(BindActivity.class).setup().get();
        bind.findViewById(R.id.bind_tv).performClick();
        // no config matches 72V, so the type is asked for
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60V 锂电池") != null);
        // Picking the 60V entry opens the scanner for a result, carrying the chosen type as the
        // "batteryType" extra.
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "60V 锂电池").performClick();
        Intent scan = shadowOf(bind).getNextStartedActivityForResult().intent;
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(2, scan.getIntExtra("batteryType", -1));
        // a battery someone else holds is refused
        shadowOf(bind).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BAT2001"));
        // The refusal only shows a message; the screen stays open, so the same scan request can be
        // answered again below.
        TestServer.waitFor(() -> Accounts.shows(bind, "该电池已被其他用户绑定"));
        // A result code of 234567 with a "manual_input" extra is the typed-in path; a successful
        // bind finishes the screen.
        shadowOf(bind).receiveResult(scan, 234567, new Intent().putExtra("manual_input", "BAT9061"));
        TestServer.waitFor(bind::isFinishing);
        // The server row proves the binding went through for this user and kept the type chosen in
        // the dialog.
        JsonObject battery = Accounts.row("batteries", "sn", "BAT9061");
        assertEquals(id, battery.get("userId").getAsInt());
        assertEquals(2, battery.get("batteryType").getAsInt());
    }

    @Test
    public void guideAfterBuyingBindsWithStoredTypeAndQrShowsUser() throws Exception {
        int id = Accounts.logIn("13700000062");
        // This flag is set before the guide is built; the order entry is then asserted hidden.
        prefs().setUserCanFetchBatteryStatus(false);
        List<BatteryConfigEntry> configs = new ArrayList<>();
        for (com.google.gson.JsonElement e : TestServer.get().table("batteryConfig")) {
            configs.add(new Gson().fromJson(e, BatteryConfigEntry.class));
        }
        prefs().setBatteryConfigList(configs);
        // The voltage is stored through the static helper rather than on the server row, and the
        // stored configs map "48V" to type 1.
        com.weldalix.batterystation.android.util.Common.setVoltageBatteryType("48V");
        BuyBatteryScuessGuideActivity guide = Robolectric.buildActivity(BuyBatteryScuessGuideActivity.class).setup().get();
        assertEquals(View.GONE, guide.findViewById(R.id.guide_to_order).getVisibility());
        guide.findViewById(R.id.guide_to_bind).performClick();
        // the user's 48V matches config type 1, so the scanner opens at once
        TestServer.waitFor(() -> shadowOf(guide).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(guide).getNextStartedActivityForResult().intent;
        assertEquals(1, scan.getIntExtra("batteryType", -1));
        shadowOf(guide).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "BAT9062"));
        TestServer.waitFor(guide::isFinishing);
        assertEquals(id, Accounts.row("batteries", "sn", "BAT9062").get("userId").getAsInt());

        ErweimaActivity qr = Robolectric.buildActivity(ErweimaActivity.class).setup().get();
        // The phone number is shown masked: first three digits, four stars, last four.
        assertEquals("137****0062", ((TextView) qr.findViewById(R.id.name_show_view)).getText().toString());
        // The QR image is read back pixel by pixel and decoded with the ZXing reader, so the
        // payload is compared rather than the picture.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.imageview)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The payload is the stored token, a plus sign, then the full phone number.
        assertEquals(prefs().getToken() + "+13700000062", text);
    }

    @Test
    public void guideBindUsesTypeRefreshedFromServer() throws Exception {
        Accounts.logIn("13700000064");
        List<BatteryConfigEntry> configs = new ArrayList<>();
        for (com.google.gson.JsonElement e : TestServer.get().table("batteryConfig")) {
            configs.add(new Gson().fromJson(e, BatteryConfigEntry.class));
        }
        prefs().setBatteryConfigList(configs);
        // Clearing the stored type to -1 forces the guide to fetch the user's voltage from the
        // server before it can open the scanner.
        prefs().setBatteryType(-1);
        BuyBatteryScuessGuideActivity guide = Robolectric.buildActivity(BuyBatteryScuessGuideActivity.class).setup().get();
        guide.findViewById(R.id.guide_to_bind).performClick();
        // the refreshed user info is 48V, stored as type 1 before the scanner opens
        TestServer.waitFor(() -> shadowOf(guide).peekNextStartedActivityForResult() != null);
        assertEquals(1, shadowOf(guide).getNextStartedActivityForResult().intent.getIntExtra("batteryType", -1));
    }

    @Test
    public void myBatteryFromMineTabListsBatteriesAndDepositsAndReloadsAfterBinding() throws Exception {
        int id = Accounts.logIn("13700000063");
        StubServer server = TestServer.get();
        // The user row is edited before the list loads; the first list row is then the deposit
        // whose button opens a 199.0 payment.
        Accounts.row("users", "id", id).addProperty("can_rent_battery", 0);
        // One battery and one battery deposit are seeded for this user, giving the battery row and
        // the "¥399.00" deposit row asserted below.
        server.table("batteries").add(new Gson().fromJson("{\"sn\":\"BAT9063\",\"userId\":" + id + ",\"batteryType\":1,\"createTime\":\"2024-05-01 10:00:00\"}", JsonObject.class));
        server.table("batteryDeposits").add(new Gson().fromJson("{\"id\":\"D63\",\"userId\":" + id + ",\"kind\":\"battery\",\"type\":1,\"name\":\"48V 电池押金\",\"deposit\":399.0}", JsonObject.class));
        List<BatteryConfigEntry> configs = new ArrayList<>();
        for (com.google.gson.JsonElement e : server.table("batteryConfig")) {
            configs.add(new Gson().fromJson(e, BatteryConfigEntry.class));
        }
        prefs().setBatteryConfigList(configs);
        // The static city code is cleared before the Mine fragment is hosted, so no value left in
        // MyApplication reaches this test.
        MyApplication.mCityCode = null;
        // The fragment is placed in a host activity, so its clicks start activities that
        // shadowOf(host) can report.
        Accounts.Host host = Accounts.host(new com.weldalix.batterystation.android.ui.fragment.MineFragment());
        host.findViewById(R.id.id_mine_battery).performClick();
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The list screen is built from the exact intent the Mine tab started, extras included.
        com.weldalix.batterystation.android.mybattery.MyBatteryActivity mine = Robolectric.buildActivity(
                com.weldalix.batterystation.android.mybattery.MyBatteryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rv = mine.findViewById(R.id.my_battery_recyview);
        // The adapter is attached only once the list has loaded, so its presence is the wait
        // condition.
        TestServer.waitFor(() -> rv.getAdapter() != null);
        // the unpaid scooter deposit, the battery, the battery deposit, with gaps between
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            types.add(rv.getAdapter().getItemViewType(i));
        }
        assertEquals(List.of(1, 2, 4, 3, 6, 5), types);
        assertEquals("电池编号 BAT9063", ((TextView) Accounts.row(rv, 1).findViewById(R.id.item_my_battery_name)).getText().toString());
        assertEquals("押金 ¥399.00", ((TextView) Accounts.row(rv, 3).findViewById(R.id.item_my_battery_desc)).getText().toString());
        // The button on row 0, the unpaid deposit, starts the deposit payment screen with the
        // amount as "rent_money".
        Accounts.row(rv, 0).findViewById(R.id.item_my_battery_btn).performClick();
        Intent deposit = shadowOf(mine).getNextStartedActivity();
        assertEquals(com.weldalix.batterystation.android.rentbattery.pay.PayControlDepositActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals(199.0, deposit.getDoubleExtra("rent_money", -1), 0);

        // The bind screen is built from the intent the list screen started.
        mine.findViewById(R.id.my_battery_bind_tv).performClick();
        BindActivity bind = Robolectric.buildActivity(BindActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        // Each call removes one queued start, so the empty loop drains the queue and the next peek
        // sees only the scanner the bind click opens.
        while (shadowOf(bind).getNextStartedActivityForResult() != null) {
            // the screens started so far (the list is the application's)
        }
        bind.findViewById(R.id.bind_tv).performClick();
        TestServer.waitFor(() -> shadowOf(bind).peekNextStartedActivityForResult() != null);
        // The typed-in path again, answered on the very intent the bind click started.
        shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent, 234567, new Intent().putExtra("manual_input", "BAT9064"));
        // A successful bind makes the list reload: six rows become seven, with the new battery at
        // index 2.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 7);
        assertEquals("电池编号 BAT9064", ((TextView) Accounts.row(rv, 2).findViewById(R.id.item_my_battery_name)).getText().toString());
    }

    /**
     * Writes a 40 by 30 PNG into the cache directory and returns its file URI, standing as the
     * gallery's pick result; the same name overwrites the earlier file.
     */
    private static Uri picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void failureReportWithCodeTextAndPhotos() throws Exception {
        int id = Accounts.logIn("13700000063");
        // The write-storage permission is granted on the application before the report screen is
        // built, ahead of the photo picks below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FailureReportActivity report = Robolectric.buildActivity(FailureReportActivity.class).setup().get();
        // Submitting before a failure type is chosen only shows the prompt.
        report.findViewById(R.id.btnStateButton).performClick();
        assertTrue(Accounts.shows(report, "请选择故障类型"));
        report.findViewById(R.id.tvVehicleFailure).performClick();
        assertEquals("扫描车辆二维码", ((TextView) report.findViewById(R.id.tvScanQr)).getText().toString());
        EditText detail = report.findViewById(R.id.etInputDetailFailure);
        detail.setText("坏");
        // The click time bounds the loop below: it runs queued main-looper tasks until 100 ms of
        // uptime have passed or nothing is left.
        long click = SystemClock.uptimeMillis();
        report.findViewById(R.id.btnStateButton).performClick();
        // this message waits while the one before it slides out; a garbage collection halfway keeps it
        while (SystemClock.uptimeMillis() < click + 100 && !shadowOf(Looper.getMainLooper()).isIdle()) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        System.gc();
        assertTrue(Accounts.shows(report, "故障描述至少需要2个字"));
        // One character is below the two-character minimum, so the submit button is not selected;
        // "刹车失灵" has four, giving "4/140" and a selected button.
        assertFalse(report.findViewById(R.id.btnStateButton).isSelected());
        detail.setText("刹车失灵");
        assertEquals("4/140", ((TextView) report.findViewById(R.id.tvCharCount)).getText().toString());
        assertTrue(report.findViewById(R.id.btnStateButton).isSelected());

        // a vehicle code keeps what follows sn=
        report.findViewById(R.id.ivQRScan).performClick();
        Intent scan = shadowOf(report).getNextStartedActivityForResult().intent;
        // A vehicle report opens the scanner with 7 as its "type" extra.
        assertEquals(7, scan.getIntExtra("type", -1));
        shadowOf(report).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://s.example/q?sn=SC0009"));
        assertEquals("SC0009", ((EditText) report.findViewById(R.id.etInputQROrCode)).getText().toString());

        // two photos from the gallery, the first taken away again
        for (String name : new String[]{"a.png", "b.png"}) {
            // The first pass fills the first slot with a.png, the second pass the second slot with
            // b.png.
            report.findViewById(name.equals("a.png") ? R.id.ivPhoto1 : R.id.ivPhoto2).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            // The picture button in the sheet starts a gallery pick for a result, answered with
            // the written file's URI.
            sheet.findViewById(R.id.picture_bt).performClick();
            Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
            shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture(name)));
            Thread.sleep(5);
        }
        // The counter reports the filled slots out of three.
        assertEquals("上传相关问题图片(2/3)", ((TextView) report.findViewById(R.id.tvUpdateRelativePics)).getText().toString());
        // Clicking a filled slot opens its picture full screen instead of the picker.
        report.findViewById(R.id.ivPhoto1).performClick();
        Intent full = shadowOf(report).getNextStartedActivity();
        assertEquals(FullScreenBitmapActivity.class.getName(), full.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(FullScreenBitmapActivity.class, full).setup().get());
        report.findViewById(R.id.ivPhoto1Cancel).performClick();
        // With the first photo removed only one is left, and the second slot's cancel button is
        // hidden.
        assertEquals(View.GONE, report.findViewById(R.id.ivPhoto2Cancel).getVisibility());

        report.findViewById(R.id.btnStateButton).performClick();
        TestServer.waitFor(report::isFinishing);
        // The stored report holds type 2 for a vehicle failure, the scanned code, the text and a
        // count of one picture after the removal.
        JsonObject row = Accounts.row("failureReports", "userId", id);
        assertEquals(2, row.get("type").getAsInt());
        assertEquals("SC0009", row.get("code").getAsString());
        assertEquals("刹车失灵", row.get("description").getAsString());
        assertEquals(1, row.get("pictures").getAsInt());

        ArrayList<String> urls = new ArrayList<>(List.of("https://img.example/1.png", "https://img.example/2.png"));
        // The intent is made by the activity's static factory with two URLs and start index 1; the
        // list still holds both pictures.
        FullScreenBitmapListActivity gallery = Robolectric.buildActivity(FullScreenBitmapListActivity.class,
                FullScreenBitmapListActivity.getIntent(report, urls, 1)).setup().get();
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.mRecycelrView)).getAdapter().getItemCount());
    }

    @Test
    public void failureReportScanEndingInSnEmptiesTheCode() throws Exception {
        Accounts.logIn("13700000065");
        FailureReportActivity report = Robolectric.buildActivity(FailureReportActivity.class).setup().get();
        report.findViewById(R.id.tvVehicleFailure).performClick();
        EditText code = report.findViewById(R.id.etInputQROrCode);
        code.setText("SC0009");
        report.findViewById(R.id.ivQRScan).performClick();
        Intent scan = shadowOf(report).getNextStartedActivityForResult().intent;
        // A scan ending in "sn=" leaves nothing after it, so the field's earlier "SC0009" is
        // replaced by an empty string.
        shadowOf(report).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://s.example/q?sn="));
        assertEquals("", code.getText().toString());
    }
}
