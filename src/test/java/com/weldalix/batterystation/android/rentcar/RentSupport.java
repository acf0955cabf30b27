package com.weldalix.batterystation.android.rentcar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** What the rental tests share: log-in as the log-in screen stores it, waiting, clicking, reading screens and server rows. */
final class RentSupport {
    private RentSupport() {
    }

    /** Logs this phone in through the server's log-in calls (a new phone becomes a new user) and stores it as LoginSecondActivity does. */
    static StubServer logIn(String phone) throws Exception {
        StubServer server = TestServer.get();
        String main = server.baseUrl() + "/api.scooter-service.example/";
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(main + "getCaptcha?captchaCode=rent").build()).execute().close();
        JsonObject ask = new JsonObject();
        ask.addProperty("phone", phone);
        ask.addProperty("captchaCode", "rent");
        ask.addProperty("captchaValue", server.captcha("rent"));
        http.newCall(new Request.Builder().url(main + "getLoginCode")
                .post(RequestBody.create(MediaType.parse("application/json"), ask.toString())).build()).execute().close();
        String body = http.newCall(new Request.Builder().url(main + "login").post(new FormBody.Builder()
                .add("phone", phone).add("code", server.lastCode(phone)).build()).build()).execute().body().string();
        JsonObject result = new Gson().fromJson(body, JsonObject.class).getAsJsonObject("result");
        Preferences preferences = Preferences.getInstance(MyApplication.myApplication);
        preferences.setToken(result.get("access_token").getAsString());
        preferences.setUserID(result.getAsJsonObject("userInfo").get("id").getAsInt());
        preferences.setPhone(phone);
        // the scanners ask for the camera; the user has allowed it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        return server;
    }

    /** The first row whose field reads value (read under the server's lock, as its handlers write). */
    static JsonObject row(StubServer server, String table, String field, Object value) {
        List<JsonObject> found = rows(server, table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A number field of a row, read under the server's lock. */
    static double num(StubServer server, JsonObject row, String field) {
        synchronized (server) {
            return row.get(field).getAsDouble();
        }
    }

    static List<JsonObject> rows(StubServer server, String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server) {
            for (JsonElement e : server.table(table)) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The orders of the logged-in user. */
    static List<JsonObject> myOrders(StubServer server) {
        return rows(server, "orders", "userId", Preferences.getInstance(MyApplication.myApplication).getUserID());
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Closes the screens a test opened, as leaving them would (they hold the scooter link and listeners). */
    static void closeAll() {
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        STARTED.clear();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for the screen to open another and gives its intent. */
    static Intent waitForNext(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    /** Runs the main looper, its clock included (the screens post delayed work), until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000; // a loaded machine answers slowly; a wait that holds returns at once
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForText(Activity activity, String text) {
        waitFor(() -> texts(activity).contains(text));
    }

    /** Taps the shown view whose text is this. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(activity));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the list out (the plain layouts leave it little room) and taps the row. */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        if (position >= 0) {
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of a row (a child view the adapter listens to). */
    static void clickRowChild(RecyclerView list, int position, int id) {
        clickRow(list, -1);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view of the popup shown last (BasePopupWindow and QuickPopup are PopupWindows), once it shows. */
    static void clickInPopup(int id) {
        waitFor(() -> popupView(id) != null);
        popupView(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(id);
    }

    /** Clicks a button (DialogInterface.BUTTON_POSITIVE...) of the dialog shown last. */
    static void clickDialog(int which) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the snackbar showing, or null. */
    static String snackbar(Activity activity) {
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null || !text.isShown() ? null : ((TextView) text).getText().toString();
    }

    /** The texts shown in the activity's window (snackbars and all list rows included), the popup and the dialog shown last, joined by '|'. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            collect(popup.getContentView(), out);
        }
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getChildCount() < ((RecyclerView) view).getAdapter().getItemCount()) {
            clickRow((RecyclerView) view, -1); // rows beyond the plain layouts' room are laid out too
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
