/*
 * Exercises the manager's people screens of PeopleManagerMainActivity against the stub server.
 * Each test seeds officers with addOfficer, opens the activity, moves through the list rows, tabs
 * and forms with the PatrolScreens helpers, and then checks an officer's status on the server
 * table. The @Before step logs the manager in over HTTP and stores the token in Preferences first,
 * so the activity's requests carry it. The helpers shown() and audit() wait for fragments to
 * appear or close, because each step's outcome is only known after the screen has settled.
 */
package com.weldalix.batterystation.android.people_manager;

import static com.weldalix.batterystation.android.people_manager.PatrolScreens.addOfficer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.click;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.row;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.officer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.texts;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitForText;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.yokeyword.fragmentation.SupportFragment;

@RunWith(RobolectricTestRunner.class)
public class PeopleManagerTest {
    private PeopleManagerMainActivity activity;
    private View screen;

    @Before
    public void openAsManager() throws Exception {
        // Runs before any activity exists, so the token is already stored when the screen first
        // loads its lists.
        PatrolScreens.logIn("13900000001");
    }

    private void open() {
        activity = Robolectric.buildActivity(PeopleManagerMainActivity.class,
                PeopleManagerMainActivity.getPeopleManagerFIntents(RuntimeEnvironment.getApplication())).setup().get();
        // The decor view holds the whole window, so text searches see every fragment and message
        // shown over it.
        screen = activity.getWindow().getDecorView();
    }

    private View shown(Class<? extends SupportFragment> type) {
        return PatrolScreens.shown(activity, type);
    }

    /** Taps an audit button of the open request and confirms it. */
    private void audit(int button) {
        shown(ReqResultFragment.class).findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        // The result fragment closes after the confirmed audit, and callers read the server table
        // only after that.
        waitUntil(() -> activity.findFragment(ReqResultFragment.class) == null);
    }

    @Test
    public void managerAgreesToARequestAndAddsAnOfficer() throws Exception {
        addOfficer("审核甲", "13711110001", 0);
        addOfficer("审核乙", "13711110002", 0);
        open();
        waitForText(screen, "审核甲");
        // row() climbs from the matching text to the RecyclerView item, so the click reaches the
        // row's own listener.
        row(screen, "审核甲").performClick();
        audit(R.id.agreeBtn);
        assertEquals(1, officer("13711110001").get("status").getAsInt());
        // The audited officer leaves the waiting list once it refreshes, and the other waiting
        // officer stays on it.
        waitUntil(() -> !texts(screen).contains("审核甲"));
        assertTrue(texts(screen).contains("审核乙"));

        shown(PeopleManagerFragment.class).findViewById(R.id.topRight).performClick();
        View form = shown(AddPeopleFragment.class);
        form.findViewById(R.id.reqBtn).performClick();
        // An empty form is rejected with the name message before anything is sent.
        waitForText(screen, "请输入姓名");
        ((TextView) form.findViewById(R.id.nameEdt)).setText("新警员");
        ((TextView) form.findViewById(R.id.phoneEdt)).setText("13711110003");
        ((TextView) form.findViewById(R.id.numberEdt)).setText("J3003");
        form.findViewById(R.id.addPeopleImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picture_bt).performClick();
        // The picture button starts an activity for a result. Its intent is kept so a result can
        // be delivered to exactly that request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 300×200 PNG is written, so the screen has an actual image file to read from
            // the returned URI.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request with the file's URI, as a picker app would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        form.findViewById(R.id.reqBtn).performClick();
        waitUntil(() -> activity.findFragment(AddPeopleFragment.class) == null);
        assertEquals(1, officer("13711110003").get("status").getAsInt());
        // The new officer is filed under the logged-in manager P1001 with status 1, so no audit is
        // needed.
        assertEquals("P1001", officer("13711110003").get("superiorUid").getAsString());
        assertTrue(officer("13711110003").get("headImage").getAsString().startsWith("https://"));
    }

    @Test
    public void refusedRequestMovesToTheRefusedTabAndCanBeRegained() {
        addOfficer("拒绝丙", "13711110004", 0);
        open();
        waitForText(screen, "拒绝丙");
        row(screen, "拒绝丙").performClick();
        audit(R.id.rejectBtn);
        assertEquals(2, officer("13711110004").get("status").getAsInt());

        // Index 2 of the child fragments is the list the test reaches through the refused tab. Its
        // adapter is watched so the test can tell when loads arrive.
        RecyclerView refused = activity.findFragment(PeopleManagerFragment.class).getChildFragmentManager().getFragments().get(2).getView().findViewById(R.id.rv);
        // A one-element array, because the anonymous observer cannot reassign a captured local
        // variable.
        int[] answers = {0};
        refused.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                answers[0]++;
            }
        });
        click(screen, "已拒绝");
        waitUntil(() -> answers[0] == 2); // loaded when first shown, and again for the audit
        assertEquals(1, ((BaseQuickAdapter<?, ?>) refused.getAdapter()).getData().stream()
                .filter(o -> "拒绝丙".equals(((UserResp) o).getName())).count()); // one row for the officer
        row(screen, "拒绝丙").performClick();
        View result = shown(ReqResultFragment.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.regainBtn).getVisibility());
        // A refused request offers regain, not disable.
        assertEquals(View.GONE, result.findViewById(R.id.disableBtn).getVisibility());
        audit(R.id.regainBtn);
        // Regaining puts the officer back to status 1.
        assertEquals(1, officer("13711110004").get("status").getAsInt());
    }

    @Test
    public void tabsStillSwitchAfterTheScreenIsRecreated() {
        // Status 2 seeds an officer who is already refused.
        addOfficer("重建辛", "13711110005", 2);
        ActivityController<PeopleManagerMainActivity> controller = Robolectric.buildActivity(PeopleManagerMainActivity.class,
                PeopleManagerMainActivity.getPeopleManagerFIntents(RuntimeEnvironment.getApplication())).setup();
        // Waits until the first build has drawn its tabs before it is torn down.
        waitForText(controller.get().getWindow().getDecorView(), "待审核");
        activity = controller.recreate().get();
        // The old decor view belongs to the destroyed activity, so both fields are taken from the
        // recreated one.
        screen = activity.getWindow().getDecorView();
        click(screen, "已拒绝");
        waitForText(screen, "重建辛");
        click(screen, "待审核");
        waitUntil(() -> !texts(screen).contains("重建辛"));
    }

    @Test
    public void refusedOfficerWithoutAnAuditorShowsNoNullApprover() {
        addOfficer("无审庚", "13711110006", 2); // refused, no auditName on the server
        open();
        waitForText(screen, "待审核");
        click(screen, "已拒绝");
        waitForText(screen, "无审庚");
        row(screen, "无审庚").performClick();
        View result = shown(ReqResultFragment.class);
        // The regain button marks the result screen as filled in, so the approver text is read
        // after it has loaded.
        waitUntil(() -> result.findViewById(R.id.regainBtn).getVisibility() == View.VISIBLE);
        String approver = ((TextView) result.findViewById(R.id.approverTv)).getText().toString();
        // The approver text is the failure message, so a failing run shows what was displayed.
        assertTrue(approver, !approver.contains("null"));
    }
}
