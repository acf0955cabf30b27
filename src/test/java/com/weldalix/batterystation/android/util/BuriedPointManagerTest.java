/*
 * Tests the event-tracking singleton BuriedPointManager. Events are inserted into a local cache,
 * read back in insertion order and pushed to TestServer's events table. A pushed batch is deleted
 * from the cache only after the server has answered. The instance outlives each test, so setUp
 * stops its timer and empties its cache before every test. uploaded is the server table itself,
 * and tests count its entries by eventId.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.EventParamBean;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BuriedPointManagerTest {

    /**
     * getInstance is shared by every test here, which is why setUp has to reset it.
     */
    private final BuriedPointManager manager = BuriedPointManager.getInstance();
    private JsonArray uploaded;

    @Before
    public void setUp() {
        uploaded = TestServer.get().table("events");
        // Stops any timer left running by an earlier test or screen, then clears the cache, so
        // each test starts with no cached events.
        manager.onStopTimer();
        manager.clearCacheBuriedPointBean();
    }

    private List<EventDataBean> cached() {
        return manager.getCacheBuriedPointBean().getEventList();
    }

    private int uploadedWithId(String eventId) {
        int n = 0;
        for (int i = 0; i < uploaded.size(); i++) {
            JsonObject o = uploaded.get(i).getAsJsonObject();
            // Entries without an eventId field are not counted.
            n += o.has("eventId") && eventId.equals(o.get("eventId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void homeTimerRecordsTheAppOpenUploadsItAndStopsWithTheActivity() {
        // Makes HomeActivity treat this start as an app open, which is the event the test waits
        // for.
        MyApplication.isFirstOpenApp = true;
        // The table may already hold events from earlier tests, so counts are taken relative to
        // this one.
        int before = uploadedWithId("HomeActivity");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The first tick (after 1.5 s) records the app-open event and pushes the cache, which is
        // emptied once the server has it.
        TestServer.waitFor(() -> uploadedWithId("HomeActivity") == before + 1 && cached().isEmpty());
        JsonObject open = uploaded.get(uploaded.size() - 1).getAsJsonObject();
        // No account is logged in here, so the app-open event has type NO_LOGIN_STATUS.
        assertEquals(BuriedPointManager.NO_LOGIN_STATUS, open.get("eventType").getAsInt());
        home.pause().stop().destroy();
        // Destroying home stopped the timer, so a new start runs (a running timer would ignore it).
        manager.onStartTimer(0, 60_000, true, true);
        TestServer.waitFor(() -> uploadedWithId("HomeActivity") == before + 2);
        // Stops the timer again so that it does not keep uploading during later tests.
        manager.onStopTimer();
    }

    @Test
    public void eventsAreStoredInGreenDaoAndReadBack() {
        Preferences preferences = Preferences.getInstance(MyApplication.myApplication);
        EventDataBean anonymous = BuriedPointManager.initEventData(BuriedPointManager.HOME_ADVERTISING_STATUS, "ad");
        // Before a token and user id are stored, the event carries no userId.
        assertNull(anonymous.getUserId());
        preferences.setToken("t");
        preferences.setUserID(42);
        // A latitude of 0 counts as absent: the stored params have a null latitude, while a
        // longitude of 113.5 is kept as "113.5".
        MyApplication.mLatitude = 0;
        MyApplication.mLongitude = 113.5;
        long id = manager.insertEventData(BuriedPointManager.initEventData(BuriedPointManager.LOGIN_STATUS, "login"));
        manager.insertEventData(BuriedPointManager.initNoEventParamEventData(BuriedPointManager.ACTIVITY_CENTER_STATUS, "promote"));
        // Null is refused with -1 and stores nothing, so only two events are cached below.
        assertEquals(-1, manager.insertEventData(null));

        List<EventDataBean> events = cached();
        assertEquals(2, events.size());
        EventDataBean login = events.get(0);
        // The id returned by insertEventData equals the id stored on the event.
        assertEquals(id, (long) login.getId());
        assertEquals("login", login.getEventId());
        assertEquals(BuriedPointManager.LOGIN_STATUS, login.getEventType());
        // The stored user id 42 comes back as the string "42".
        assertEquals("42", login.getUserId());
        assertEquals(1, login.getClientType());
        assertTrue(login.getTriggerTime() > 0);
        EventParamBean params = GsonUtils.fromGson(login.getEventParam(), EventParamBean.class);
        assertNull(params.getLatitude());
        assertEquals("113.5", params.getLongitude());
        // The device id is made once and kept for later events.
        assertNotNull(params.getDevice());
        assertEquals(preferences.getUUID(), params.getDevice());
        // The no-parameter variant stores a null eventParam.
        assertNull(events.get(1).getEventParam());
        // Puts the static longitude back to 0 so later tests do not see 113.5.
        MyApplication.mLongitude = 0;
    }

    @Test
    public void uploadDeletesOnlyTheSentBatch() {
        manager.insertEventData(BuriedPointManager.initNoEventParamEventData(5, "sent"));
        // The push reads the cached batch at this moment; anything inserted later is not part of
        // it.
        manager.pushAllCacheData();
        // Stored after the batch was read: stays for the next push.
        manager.insertEventData(BuriedPointManager.initNoEventParamEventData(5, "later"));
        TestServer.waitFor(() -> uploadedWithId("sent") == 1 && !cachedIds("sent").contains("sent")); // deleted once the answer is back
        // Only "later" remains in the cache, and it was never uploaded.
        assertEquals(Arrays.asList("later"), cachedIds("sent", "later"));
        assertEquals(0, uploadedWithId("later"));

        // A single pushed event goes to the server without being added to the cache, so the cache
        // still holds only "later".
        manager.pushOnceBuriedPointData(BuriedPointManager.initNoEventParamEventData(1, "once"));
        TestServer.waitFor(() -> uploadedWithId("once") == 1);
        assertEquals(Arrays.asList("later"), cachedIds("sent", "later", "once"));
    }

    /** The cached events among the given ids (other screens may record events meanwhile). */
    private List<String> cachedIds(String... ids) {
        List<String> found = new ArrayList<>();
        for (EventDataBean event : cached()) {
            if (Arrays.asList(ids).contains(event.getEventId())) {
                found.add(event.getEventId());
            }
        }
        return found;
    }
}
