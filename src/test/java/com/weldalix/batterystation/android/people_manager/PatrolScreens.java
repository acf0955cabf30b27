package com.weldalix.batterystation.android.people_manager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;

import stubserver.StubServer;

/** Shared steps of the patrol tests: an officer's token as the log-in would leave it, and reading the screen. */
public final class PatrolScreens {
    private PatrolScreens() {
    }

    /** Logs the officer of this phone in on the patrol server and keeps the token where the app reads it. */
    public static void logIn(String phone) throws Exception {
        StubServer server = TestServer.get();
        String base = server.baseUrl() + "/api.example/e-patrol/app/";
        get(base + "sendCode?phone=" + phone);
        JsonObject answer = get(base + "login?phone=" + phone + "&code=" + server.lastCode(phone));
        Preferences.getInstance(RuntimeEnvironment.getApplication())
                .setToken(answer.getAsJsonObject("result").get("access_token").getAsString());
    }

    private static JsonObject get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Every text shown under this view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Waits, letting the clock run (animations, delays), until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** The view of the fragment of this type once the activity shows it. */
    public static View shown(SupportActivity activity, Class<? extends SupportFragment> type) {
        waitUntil(() -> activity.findFragment(type) != null && activity.findFragment(type).getView() != null);
        return activity.findFragment(type).getView();
    }

    /** A patrol officer of the server (status 0 waiting, 1 agreed, 2 refused) under the manager P1001; kept if there. */
    public static JsonObject addOfficer(String name, String mobile, int status) {
        if (officer(mobile) != null) {
            return officer(mobile);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", "T" + mobile);
        o.addProperty("username", mobile);
        o.addProperty("name", name);
        o.addProperty("mobile", mobile);
        o.addProperty("officeNum", "J" + mobile.substring(7));
        o.addProperty("status", status);
        o.addProperty("type", 0);
        o.addProperty("patrolStatus", "0");
        o.addProperty("orgId", "ORG1");
        o.addProperty("superiorUid", "P1001");
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        o.add("roleIdList", new JsonArray());
        o.addProperty("rongToken", "rong-T" + mobile);
        TestServer.get().table("officers").add(o);
        return o;
    }

    /** The server's officer of this phone, or null. */
    public static JsonObject officer(String mobile) {
        for (JsonElement o : TestServer.get().table("officers")) {
            if (mobile.equals(o.getAsJsonObject().get("mobile").getAsString())) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The list row (the item view of its RecyclerView) that shows text. */
    public static View row(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in\n" + texts(root));
        }
        return view;
    }

    /** Waits, letting the clock run (snackbars take turns), until the screen of root shows text. */
    public static void waitForText(View root, String text) {
        try {
            waitUntil(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("the screen never showed " + text + ", it shows\n" + texts(root));
        }
    }

    /** Clicks the first shown view under root whose text is text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(root));
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
