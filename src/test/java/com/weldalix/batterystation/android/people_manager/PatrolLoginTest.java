/*
 * Drives PatrolLoginActivity against the shared stub server, which records the SMS code it sends
 * for each phone so a test can type it back. open() builds the screen, logIn() walks the phone,
 * code and log-in steps, and next() reads which screen the finished activity started. The tests
 * cover a normal log-in, the certification detour, the code button's countdown, input messages and
 * registration. Anything on the server or in Preferences is then checked directly.
 */
package com.weldalix.batterystation.android.people_manager;

import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.activity.CertificationActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PatrolLoginTest {
    /**
     * The same server instance the app talks to; lastCode(phone) returns the code it last sent to
     * that phone, or null before any was sent.
     */
    private final StubServer server = TestServer.get();
    private PatrolLoginActivity activity;

    @After
    public void resetRx() {
        // The countdown test points the Rx computation scheduler at a frozen TestScheduler, so
        // without this reset the timers of later tests would never fire.
        RxJavaPlugins.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(PatrolLoginActivity.class).setup().get();
        // setup() returns before the layout is certain to exist, so this waits until the log-in
        // button can be found.
        TestServer.waitFor(() -> activity.findViewById(R.id.loginBtn) != null);
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    /** Types the phone, asks for the code, types the code the SMS brought and logs in. */
    private void logIn(String phone) {
        view(R.id.phoneEdt).setText(phone);
        view(R.id.getCodeTv).performClick();
        // The disabled button shows the request has started, and a non-null lastCode shows the
        // server has sent a code that can be typed back.
        TestServer.waitFor(() -> !view(R.id.getCodeTv).isEnabled() && server.lastCode(phone) != null);
        view(R.id.codeEdt).setText(server.lastCode(phone));
        view(R.id.loginBtn).performClick();
    }

    private String next() {
        // Success ends by finishing the activity after starting the next screen, so the started
        // intent is only read once isFinishing() holds.
        TestServer.waitFor(() -> activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void officerLogsInWithSmsCodeAndGoesHome() {
        open();
        logIn("13900000001");
        assertEquals(HomeActivity.class.getName(), next());
        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(preferences.getToken() != null);
        assertEquals("13900000001", preferences.getPhone());
        assertEquals(1, preferences.getPatrolUserType());
    }

    @Test
    public void firstLogInOfUncertifiedUserGoesToCertificationLaterOnesGoHome() {
        // Status 1 is the agreed state, so only the missing certification sends this officer off
        // the home path.
        PatrolScreens.addOfficer("认证癸", "13711110041", 1);
        open();
        logIn("13711110041");
        assertEquals(CertificationActivity.class.getName(), next());
        // The first activity has finished, so a fresh one is built for the second log-in.
        open();
        logIn("13711110041");
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void codeButtonCountsDownThenComesBack() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs on this clock, which stands still until the
        // test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        open();
        view(R.id.phoneEdt).setText("13900000002");
        view(R.id.getCodeTv).performClick();
        TestServer.waitFor(() -> !view(R.id.getCodeTv).isEnabled());
        // triggerActions runs only the tasks due at time zero, which gives the first tick, so the
        // label reads 60 before any time passes.
        clock.triggerActions();
        TestServer.waitFor(() -> "剩余60秒".contentEquals(view(R.id.getCodeTv).getText()));
        // 57 seconds on from 60 leaves 60 − 57 = 3.
        clock.advanceTimeBy(57, TimeUnit.SECONDS);
        TestServer.waitFor(() -> "剩余3秒".contentEquals(view(R.id.getCodeTv).getText()));
        assertFalse(view(R.id.getCodeTv).isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestServer.waitFor(() -> view(R.id.getCodeTv).isEnabled());
        assertEquals("获取验证码", view(R.id.getCodeTv).getText().toString());
    }

    @Test
    public void wrongInputShowsTheMessagesAndStaysHere() {
        open();
        // With both fields empty the phone check fails first. Each later click fills one more
        // field to reach the next check: missing code, wrong code and an account still waiting for
        // audit.
        view(R.id.loginBtn).performClick();
        waitForText(activity.getWindow().getDecorView(), "请输入正确的手机号码");
        view(R.id.phoneEdt).setText("13900000001");
        view(R.id.loginBtn).performClick();
        waitForText(activity.getWindow().getDecorView(), "请输入验证码");
        view(R.id.codeEdt).setText("x");
        view(R.id.loginBtn).performClick();
        waitForText(activity.getWindow().getDecorView(), "验证码错误或已过期");
        PatrolScreens.addOfficer("待审壬", "13711110040", 0);
        logIn("13711110040");
        waitForText(activity.getWindow().getDecorView(), "账号正在审核中");
        // None of the failures leaves the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void registerLinkOpensTheFormAndTheNewOfficerWaitsForAudit() {
        open();
        view(R.id.toRegTv).performClick();
        // findFragment can return the fragment before its view exists, so both are awaited before
        // the form is read.
        TestServer.waitFor(() -> activity.findFragment(RegisterFragment.class) != null
                && activity.findFragment(RegisterFragment.class).getView() != null);
        View form = activity.findFragment(RegisterFragment.class).getView();
        ((TextView) form.findViewById(R.id.nameEdt)).setText("周平");
        ((TextView) form.findViewById(R.id.phoneEdt)).setText("13700000001");
        form.findViewById(R.id.getCodeTv).performClick();
        TestServer.waitFor(() -> server.lastCode("13700000001") != null);
        ((TextView) form.findViewById(R.id.codeEdt)).setText(server.lastCode("13700000001"));
        form.findViewById(R.id.reqBtn).performClick();
        waitForText(activity.getWindow().getDecorView(), "请输入警员编号");
        ((TextView) form.findViewById(R.id.numberEdt)).setText("J2001");
        form.findViewById(R.id.reqBtn).performClick();
        // The form fragment goes away only after the request is accepted, so the server table is
        // read after that.
        TestServer.waitFor(() -> activity.findFragment(RegisterFragment.class) == null);
        JsonObject officer = PatrolScreens.officer("13700000001");
        assertEquals("周平", officer.get("name").getAsString());
        // A new registration waits for audit with status 0.
        assertEquals(0, officer.get("status").getAsInt());
    }
}
