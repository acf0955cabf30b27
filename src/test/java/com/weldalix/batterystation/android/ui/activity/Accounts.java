package com.weldalix.batterystation.android.ui.activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

/** Logs a user in through the stand-in server's log-in calls and stores what LoginSecondActivity stores. */
public final class Accounts {
    private Accounts() {
    }

    /** A plain Fragmentation host for fragments that the app's screens embed. */
    public static class Host extends me.yokeyword.fragmentation.SupportActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.weldalix.batterystation.android.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** Starts a Host showing this fragment as its root, and idles until it has its view. */
    public static Host host(me.yokeyword.fragmentation.ISupportFragment fragment) {
        Host host = org.robolectric.Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(android.R.id.content, fragment);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }

    /** Lays a list out so that its rows exist, and returns the row view at this position. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Forgets the activities this one has started so far (HomeActivity asks for permissions first). */
    public static void drain(android.app.Activity activity) {
        while (org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The text of the latest toast, plain or with its own text view (MyToast). */
    public static String toast() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((android.widget.TextView) toast.getView()).getText().toString();
    }

    /** The view under root (a whole window when root is an activity's decor view) showing exactly this text, or null. */
    public static android.view.View withText(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the activity shows this text (a snackbar's included). */
    public static boolean shows(android.app.Activity activity, String text) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Hands a decoded code to a scan screen as the camera would: to the callback that the screen registered on its
     * barcode view (decodeSingle keeps it in the view's private field), with a media info for CaptureManager's beep.
     */
    public static void scan(android.app.Activity screen, String text) throws ReflectiveOperationException {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
        com.journeyapps.barcodescanner.BarcodeView view =
                ((com.journeyapps.barcodescanner.DecoratedBarcodeView) screen.findViewById(com.weldalix.batterystation.android.R.id.view_finder)).getBarcodeView();
        java.lang.reflect.Field field = com.journeyapps.barcodescanner.BarcodeView.class.getDeclaredField("callback");
        field.setAccessible(true);
        com.journeyapps.barcodescanner.BarcodeCallback callback = (com.journeyapps.barcodescanner.BarcodeCallback) field.get(view);
        if (callback == null) {
            throw new AssertionError("the scan screen decodes nothing");
        }
        callback.barcodeResult(new com.journeyapps.barcodescanner.BarcodeResult(
                new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null));
    }

    /** The first row of a server table whose field, as text, equals value; null if none. */
    public static JsonObject row(String table, String field, Object value) {
        for (com.google.gson.JsonElement e : TestServer.get().table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && String.valueOf(value).equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** The user of this phone (made on first log-in), logged in; returns the user's id. */
    public static int logIn(String phone) throws Exception {
        StubServer server = TestServer.get();
        String main = server.baseUrl() + "/api.scooter-service.example/";
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(main + "getCaptcha?captchaCode=" + phone).build()).execute().close();
        JsonObject ask = new JsonObject();
        ask.addProperty("phone", phone);
        ask.addProperty("captchaCode", phone);
        ask.addProperty("captchaValue", server.captcha(phone));
        http.newCall(new Request.Builder().url(main + "getLoginCode")
                .post(RequestBody.create(MediaType.parse("application/json"), ask.toString())).build()).execute().close();
        String body = http.newCall(new Request.Builder().url(main + "login").post(new FormBody.Builder()
                .add("phone", phone).add("code", server.lastCode(phone)).build()).build()).execute().body().string();
        JsonObject result = new Gson().fromJson(body, JsonObject.class).getAsJsonObject("result");
        JsonObject user = result.getAsJsonObject("userInfo");
        Preferences preferences = Preferences.getInstance(MyApplication.myApplication);
        preferences.setToken(result.get("access_token").getAsString());
        preferences.setUserID(user.get("id").getAsInt());
        preferences.setPhone(phone);
        preferences.setUserName(user.get("name").getAsString());
        preferences.setRealNameStatus(user.get("isRealName").getAsInt());
        return user.get("id").getAsInt();
    }
}
