/*
 * Tests account screens against the StubServer from TestServer, logging users in directly through
 * Accounts.logIn. One test changes the phone through ChangePhoneActivity and CommitPhoneActivity
 * and checks the users table. Another cancels an account, first for a seeded user with blocking
 * items, then for a fresh user by code. A third logs out from SettingActivity. confirm presses the
 * positive button of the latest dialog, so it must follow the click that opened one.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.people_manager.PatrolLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * Assumes the latest dialog is an androidx AlertDialog; any other dialog type fails the cast.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void changePhoneByCodeSentToTheNewNumber() throws Exception {
        // The returned id later finds this user's row in the server's users table.
        int id = Accounts.logIn("13700000021");
        AccountAndSecurityActivity account = Robolectric.buildActivity(AccountAndSecurityActivity.class).setup().get();
        assertEquals("未认证", ((TextView) account.findViewById(R.id.tvCertificationStatus)).getText().toString());
        account.findViewById(R.id.tvCertification).performClick();
        // The certification entry must start a screen with entry_from 1; the default -1 marks a
        // missing extra.
        assertEquals(1, shadowOf(account).getNextStartedActivity().getIntExtra("entry_from", -1));

        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        assertEquals("当前手机号：137****0021", ((TextView) change.findViewById(R.id.tv_current_phone)).getText().toString());
        EditText phone = change.findViewById(R.id.et_phone);
        // This ten-digit number starting with 2 is refused before any request, so its message is
        // checked without polling.
        phone.setText("2370000002");
        change.findViewById(R.id.btn_next).performClick();
        assertTrue(Accounts.shows(change, "请输入正确的手机号！"));
        // The server refuses this number, and its message appears only after the request returns,
        // hence the polling below.
        phone.setText("13800000002");
        change.findViewById(R.id.btn_next).performClick();
        confirm();
        TestServer.waitFor(() -> Accounts.shows(change, "该手机号已注册"));
        // Spaces are accepted and stripped, as the phone extra shows.
        phone.setText("137 0000 0022");
        change.findViewById(R.id.btn_next).performClick();
        confirm();
        TestServer.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals("13700000022", next.getStringExtra("phone"));

        CommitPhoneActivity commit = Robolectric.buildActivity(CommitPhoneActivity.class, next).setup().get();
        EditText code = commit.findViewById(R.id.et_code);
        commit.findViewById(R.id.btn_commit).performClick();
        assertTrue(Accounts.shows(commit, "请输入验证码！"));
        // Picks a code sure to differ from the real one: 111111 if the server sent 000000,
        // otherwise 000000.
        code.setText("000000".equals(server.lastCode("13700000022")) ? "111111" : "000000");
        commit.findViewById(R.id.btn_commit).performClick();
        TestServer.waitFor(() -> Accounts.shows(commit, "验证码错误或者已过期！"));
        code.setText(server.lastCode("13700000022"));
        commit.findViewById(R.id.btn_commit).performClick();
        // Success finishes the screen and starts HomeActivity and PatrolLoginActivity, gathered
        // into a set so their order does not matter.
        TestServer.waitFor(() -> commit.isFinishing());
        java.util.Set<String> started = new java.util.HashSet<>();
        for (Intent i; (i = shadowOf(commit).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent().getClassName());
        }
        assertEquals(java.util.Set.of(HomeActivity.class.getName(), PatrolLoginActivity.class.getName()), started);
        // The server's row for the same id holds the new number, so the change is stored, not only
        // shown.
        assertEquals("13700000022", Accounts.row("users", "id", id).get("phone").getAsString());
    }

    @Test
    public void cancelAccountListsWhatBlocksItOrDeletesItByCode() throws Exception {
        // the seeded user has a bound battery and a deposit
        Accounts.logIn("13800000001");
        CancellationAccountActivity cancel = Robolectric.buildActivity(CancellationAccountActivity.class).setup().get();
        cancel.findViewById(R.id.include_accept_tv).performClick();
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续注销").performClick();
        TestServer.waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
        // The result screen is built from the intent cancel started, so it shows what the server
        // reported.
        CancellationAccountResultActivity blocked = Robolectric.buildActivity(CancellationAccountResultActivity.class,
                shadowOf(cancel).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, blocked.findViewById(R.id.include_cancellation_account_fail_rlyt).getVisibility());
        RecyclerView reasons = blocked.findViewById(R.id.include_cancellation_account_fail_recy);
        // Exactly two rows are listed, one per blocking item.
        assertEquals(2, reasons.getAdapter().getItemCount());
        assertTrue(Accounts.shows(blocked, "存在已绑定的电池"));

        // A fresh user has nothing bound, so the same flow reaches the success page.
        int id = Accounts.logIn("13700000031");
        CancellationAccountActivity cancel2 = Robolectric.buildActivity(CancellationAccountActivity.class).setup().get();
        cancel2.findViewById(R.id.include_accept_tv).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        Accounts.withText(ask.getWindow().getDecorView(), "继续注销").performClick();
        TestServer.waitFor(() -> shadowOf(cancel2).peekNextStartedActivity() != null);
        Intent ok = shadowOf(cancel2).getNextStartedActivity();
        // entry_status true selects the success layout; false is the default when the extra is
        // absent.
        assertTrue(ok.getBooleanExtra("entry_status", false));
        CancellationAccountResultActivity result = Robolectric.buildActivity(CancellationAccountResultActivity.class, ok).setup().get();
        assertEquals("13700000031", ((TextView) result.findViewById(R.id.include_cancellation_account_success_telephone_tv)).getText().toString());
        TextView getCode = result.findViewById(R.id.include_cancellation_account_success_get_code_tv);
        getCode.performClick();
        // The button is disabled straight after the tap, before the code arrives.
        assertFalse(getCode.isEnabled());
        TestServer.waitFor(() -> server.lastCode("13700000031") != null);
        View sure = result.findViewById(R.id.include_cancellation_account_success_sure_cancel_btn);
        EditText code = result.findViewById(R.id.include_cancellation_account_success_input_code_etv);
        // A five-character entry leaves the confirm button unclickable, while the code the server
        // sent makes it clickable.
        code.setText("12345");
        assertFalse(sure.isClickable());
        code.setText(server.lastCode("13700000031"));
        assertTrue(sure.isClickable());
        sure.performClick();
        TestServer.waitFor(() -> result.findViewById(R.id.include_cancellation_account_success_last_llyt).getVisibility() == View.VISIBLE);
        // Deletion removes the user's row, so row returns null for this id.
        assertNull(Accounts.row("users", "id", id));
        result.findViewById(R.id.include_cancellation_account_success_last_know_tv).performClick();
        Intent login = shadowOf(result).getNextStartedActivity();
        assertEquals(PatrolLoginActivity.class.getName(), login.getComponent().getClassName());
        // Only the CLEAR_TASK bit is checked by masking, so other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void logOutFromSettingsRestartsHomeWithTheLoginPage() throws Exception {
        Accounts.logIn("13700000041");
        // The controller is kept so home can be taken through pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.setting_account_security).performClick();
        assertEquals(AccountAndSecurityActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        setting.findViewById(R.id.setting_log_out).performClick();
        // The token is gone right after the click, checked with no polling.
        assertNull(com.weldalix.batterystation.android.database.Preferences.getInstance(setting).getToken());
        assertTrue(setting.isFinishing());
        // Log-out also finishes the separately built home, whose own shadow then records the
        // restart intents.
        assertTrue(home.isFinishing());
        java.util.Set<String> started = new java.util.HashSet<>();
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped, so only explicit targets are compared.
            if (next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
            }
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(HomeActivity.class.getName(),
                PatrolLoginActivity.class.getName())), started);
        // Ends the lifecycle that setup began for home.
        controller.pause().stop().destroy();
    }
}
