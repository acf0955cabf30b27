/*
 * Exercises the material manager screens as a logged-in officer: adding batteries and scooters by
 * hand or from scanned codes, then checking both the on-screen counts and the rows the shared test
 * server keeps. Each test starts with openAs, which registers an officer, logs in and launches the
 * activity on the material manager screen; it sets the activity and screen fields that every other
 * helper reads. The view helpers look inside whichever SupportFragment PatrolScreens reports as
 * shown. Stored rows are read back by filtering a server table on ownerUid, which these tests
 * expect to be the officer's phone prefixed with T.
 */
package com.weldalix.batterystation.android.materialManager;

import static com.weldalix.batterystation.android.people_manager.PatrolScreens.addOfficer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.texts;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitForText;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitUntil;
import static com.weldalix.batterystation.android.ui.activity.Accounts.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.people_manager.PatrolScreens;
import com.weldalix.batterystation.android.people_manager.PeopleManagerMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import me.yokeyword.fragmentation.SupportFragment;

@RunWith(RobolectricTestRunner.class)
public class MaterialManagerTest {
    private PeopleManagerMainActivity activity;
    private View screen;

    /**
     * The officer is added and logged in before the activity is built, so its first load already
     * runs under that account.
     */
    private void openAs(String name, String phone) throws Exception {
        addOfficer(name, phone, 1);
        PatrolScreens.logIn(phone);
        activity = Robolectric.buildActivity(PeopleManagerMainActivity.class,
                PeopleManagerMainActivity.getMaterialManagerFIntents(RuntimeEnvironment.getApplication())).setup().get();
        screen = activity.getWindow().getDecorView();
    }

    /**
     * Delegates to PatrolScreens.shown for the fragment type, so lookups happen in that fragment's
     * view and not across the whole window.
     */
    private View shown(Class<? extends SupportFragment> type) {
        return PatrolScreens.shown(activity, type);
    }

    private TextView text(Class<? extends SupportFragment> type, int id) {
        return shown(type).findViewById(id);
    }

    /**
     * Opens manual entry, types the serial and confirms. It then waits until ManuallyAddFragment
     * has left the stack, so the next call finds AddMaterialListFragment in front again.
     */
    private void addByHand(String sn) {
        shown(AddMaterialListFragment.class).findViewById(R.id.addByEditTv).performClick();
        text(ManuallyAddFragment.class, R.id.snEdt).setText(sn);
        shown(ManuallyAddFragment.class).findViewById(R.id.sureBtn).performClick();
        waitUntil(() -> activity.findFragment(ManuallyAddFragment.class) == null);
    }

    /**
     * Returns the sn of each row owned by ownerUid, in table order, and skips rows without an
     * ownerUid. The assertions compare it with a list in entry order.
     */
    private List<String> owned(String table, String ownerUid) {
        List<String> sns = new ArrayList<>();
        for (JsonElement e : TestServer.get().table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("ownerUid") && ownerUid.equals(row.get("ownerUid").getAsString())) {
                sns.add(row.get("sn").getAsString());
            }
        }
        return sns;
    }

    @Test
    public void officerAddsBatteriesByHandAndSeesThemCounted() throws Exception {
        openAs("物资丁", "13711110010");
        // Waiting for the home count to read 0 makes sure the first fetch has finished before any
        // entry is added.
        waitUntil(() -> "0".contentEquals(text(MaterialHomeFragment.class, R.id.numDataTv).getText()));
        shown(MaterialHomeFragment.class).findViewById(R.id.intoBatteryTv).performClick();
        addByHand("BTX0001");
        addByHand("BTX0002");
        assertEquals("2", text(AddMaterialListFragment.class, R.id.numTv).getText().toString());
        // Entering BTX0001 a second time brings up the duplicate-entry message and leaves the
        // count at 2.
        addByHand("BTX0001");
        waitForText(screen, "重复录入");
        assertEquals("2", text(AddMaterialListFragment.class, R.id.numTv).getText().toString());
        shown(AddMaterialListFragment.class).findViewById(R.id.sureBtn).performClick();
        waitUntil(() -> activity.findFragment(AddMaterialListFragment.class) == null);
        // Only after sureBtn do the two serials reach the server, stored under this officer in the
        // order they were entered.
        assertEquals(List.of("BTX0001", "BTX0002"), owned("batteries", "T13711110010"));
        waitUntil(() -> "2".contentEquals(text(MaterialHomeFragment.class, R.id.numDataTv).getText()));

        shown(MaterialHomeFragment.class).findViewById(R.id.lookBatteryMoreTv).performClick();
        waitForText(screen, "BTX0002");
        assertTrue(texts(screen).contains("BTX0001"));
    }

    @Test
    public void scannedCodesJoinTheListOnceEachAndAreSentAsScooters() throws Exception {
        openAs("物资戊", "13711110011");
        shown(MaterialHomeFragment.class).findViewById(R.id.intoCarTv).performClick();
        addByHand("SCX0001");
        shown(AddMaterialListFragment.class).findViewById(R.id.addByScanTv).performClick();
        // The scan button starts the scanner for a result. Robolectric does not launch it, so the
        // test builds MaterialQRCodeActivity itself from the captured intent.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        MaterialQRCodeActivity scanner = Robolectric.buildActivity(MaterialQRCodeActivity.class, asked.intent).setup().get();
        TextView count = scanner.findViewById(R.id.numTv);
        // The scanner opens showing 1 and is built only from the captured intent, so the
        // hand-added SCX0001 must travel in that intent.
        assertEquals("1", count.getText().toString());
        scan(scanner, "SCX0002");
        waitUntil(() -> "2".contentEquals(count.getText()));
        // The repeated SCX0001 is not counted again. The link form carries the serial as its sn
        // parameter, which is how the count reaches 3 after both scans.
        scan(scanner, "SCX0001");
        scan(scanner, "https://scooter.example/q?sn=SCX0003");
        waitUntil(() -> "3".contentEquals(count.getText()));
        scanner.findViewById(R.id.finishQr).performClick();
        // Robolectric does not deliver activity results, so the scanner's result code and intent
        // are handed back to the calling activity by hand.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        waitUntil(() -> "3".contentEquals(text(AddMaterialListFragment.class, R.id.numTv).getText()));
        shown(AddMaterialListFragment.class).findViewById(R.id.sureBtn).performClick();
        waitUntil(() -> activity.findFragment(AddMaterialListFragment.class) == null);
        assertEquals(List.of("SCX0001", "SCX0002", "SCX0003"), owned("scooters", "T13711110011"));
    }

    @Test
    public void batteryListPagesUntilTheServerRunsOut() throws Exception {
        openAs("物资己", "13711110012");
        // Sixteen batteries BTP0001 to BTP0016 are seeded directly into the table, each with its
        // own createTime minute, without going through the app.
        for (int i = 1; i <= 16; i++) {
            JsonObject battery = new JsonObject();
            battery.addProperty("sn", String.format("BTP%04d", i));
            battery.addProperty("ownerUid", "T13711110012");
            battery.addProperty("createTime", String.format("2024-06-01 10:%02d:00", i));
            TestServer.get().table("batteries").add(battery);
        }
        shown(MaterialHomeFragment.class).findViewById(R.id.lookBatteryMoreTv).performClick();
        View list = shown(MaterialListFragment.class);
        RecyclerView rows = list.findViewById(R.id.rv);
        // The first page holds 15 of the 16 rows while the total label already shows 16, so
        // exactly one more row is left for the next page.
        waitUntil(() -> rows.getAdapter().getItemCount() == 15);
        assertTrue(text(MaterialListFragment.class, R.id.totalNumTv).getText().toString().contains("16"));
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.swip_refresh);
        // The first load-more brings row 16. The second returns nothing, which sets the
        // no-more-data state and leaves the count at 16.
        refresh.autoLoadMore();
        waitUntil(() -> rows.getAdapter().getItemCount() == 16 && !refresh.isLoading());
        refresh.autoLoadMore();
        waitUntil(() -> refresh.isNoMoreData());
        assertEquals(16, rows.getAdapter().getItemCount());
    }
}
