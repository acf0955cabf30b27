/*
 * Exercises HeartBeatService against the test server, with an officer logged in and lastBeat
 * cleared before each test. A beat therefore counts only when the server records it anew. One test
 * follows HomeActivity starting the service. The other drives the service's timer through the main
 * looper and expects the service to stop itself once the stored token is cleared.
 */
package com.weldalix.batterystation.android.service;

import static com.weldalix.batterystation.android.people_manager.PatrolScreens.addOfficer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.officer;
import static com.weldalix.batterystation.android.people_manager.PatrolScreens.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.people_manager.PatrolScreens;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatServiceTest {
    private static final String PHONE = "13711110030";

    @Before
    public void logIn() throws Exception {
        addOfficer("心跳庚", PHONE, 1);
        PatrolScreens.logIn(PHONE);
        // With lastBeat removed first, each later has("lastBeat") check proves a fresh beat.
        officer(PHONE).remove("lastBeat");
    }

    @Test
    public void homeStartsTheServiceAndItTellsTheServerTheOfficerIsThere() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Started services leave the queue one per call, so the first HeartBeatService intent
            // is kept across polls and other services are passed over.
            started[0] = next != null && HeartBeatService.class.getName().equals(next.getComponent().getClassName()) ? next : started[0];
            return started[0] != null;
        });
        // Home only records the start request, so the service is run here from that same intent.
        Robolectric.buildService(HeartBeatService.class, started[0]).create().startCommand(0, 1);
        waitUntil(() -> officer(PHONE).has("lastBeat"));
    }

    @Test
    public void beatsOnEachPeriodUntilTheTokenIsGone() {
        ServiceController<HeartBeatService> service = Robolectric.buildService(HeartBeatService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        waitUntil(() -> officer(PHONE).has("lastBeat"));
        officer(PHONE).remove("lastBeat");
        // Idling the main looper for exactly one HEART_BEAT_PERIOD fires the next scheduled beat
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HeartBeatService.HEART_BEAT_PERIOD));
        waitUntil(() -> officer(PHONE).has("lastBeat"));
        assertFalse(shadowOf(service.get()).isStoppedBySelf());

        // With the token gone, the next period's tick must stop the service instead of beating.
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setToken(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HeartBeatService.HEART_BEAT_PERIOD));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
