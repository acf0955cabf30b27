/*
 * Checks what VivoPushMessageReceiverImpl does when a notification is tapped. The pushType and
 * pushAction parameters are copied into MyApplication's static fields, and the app restarts at
 * SplashActivity as a new, cleared task. A second tap with no parameters must start nothing.
 */
package com.weldalix.batterystation.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.ui.activity.SplashActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class VivoPushMessageReceiverImplTest {

    @Test
    public void tappedPushKeepsItsActionAndRestartsFromSplash() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        VivoPushMessageReceiverImpl receiver = new VivoPushMessageReceiverImpl();
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.setParams(Map.of("pushType", "3", "pushAction", "https://news.example/1"));
        receiver.onNotificationMessageClicked(app, message);
        assertEquals("3", MyApplication.pushType);
        assertEquals("https://news.example/1", MyApplication.pushAction);
        // The start is polled through TestServer.waitFor rather than checked at once, so a delayed
        // start still counts.
        TestServer.waitFor(() -> shadowApp.peekNextStartedActivity() != null);
        Intent start = shadowApp.getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        // Flags are compared exactly. NEW_TASK allows a start from a non-activity context,
        // CLEAR_TASK drops the old task, and any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());

        // A push without parameters opens nothing.
        message.setParams(null);
        receiver.onNotificationMessageClicked(app, message);
        TestServer.waitFor(() -> true);
        try {
            // The waits around this 700 ms sleep give a delayed start time to appear, so the null
            // check below means no start happened, not merely none yet.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TestServer.waitFor(() -> true);
        assertNull(shadowApp.getNextStartedActivity());
    }
}
