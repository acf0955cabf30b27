/*
 * Walks the app from its launcher as a first-time user and saves each screen as a numbered PNG and
 * a text file. walk sets a simulated GPS fix, then follows each started intent through next, which
 * builds the activity via start. save captures the current screen, with find collecting views of a
 * type and markers picking the markers save paints itself. count numbers files in call order, so
 * reordering save calls renames the files.
 */
package com.weldalix.batterystation.android.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README): the stand-in server, then the launcher and the first screens as a
 * new user walks them, each saved as target/screens/NN-name.png and .txt (its visible texts).
 * Run only by name: mvn -B test -Dtest=StartAppWalk -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppWalk {
    /**
     * The code field is filled with whatever lastCode the server holds for this phone.
     */
    private static final String OFFICER_PHONE = "13900000001";
    private final File dir = new File("target/screens");
    /**
     * Incremented before each save, so files start at 01; JUnit makes a fresh instance per test.
     */
    private int count;

    @Test
    public void walk() throws Exception {
        StubServer server = TestServer.get();
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        // The phone stands in Shenzhen, near the server's stations.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.5400);
        here.setLongitude(114.0560);
        here.setTime(System.currentTimeMillis());
        // The fix is fed to the LocationManager shadow, so location requests from the app receive
        // it.
        shadowOf((LocationManager) MyApplication.myApplication.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        // The launcher, as the manifest names it.
        Activity splash = start(MyApplication.myApplication.getPackageManager()
                .getLaunchIntentForPackage(MyApplication.myApplication.getPackageName()));
        Activity guide = next(splash);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Pages are set without animation so each is current at once when saved as guide-1,
        // guide-2 and so on.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            save(guide, "guide-" + (page + 1));
        }
        guide.findViewById(R.id.entry_app_right_now).performClick();

        Activity privacy = next(guide);
        save(privacy, "privacy");
        privacy.findViewById(R.id.tvAgree).performClick();

        // Home asks for its permissions; the user grants them.
        HomeActivity home = (HomeActivity) next(privacy);
        // The permissions home requested are read back from its last request, so exactly those are
        // granted.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        shadowOf(MyApplication.myApplication).grantPermissions(asked);
        int[] granted = new int[asked.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Granting alone does not notify the activity; replaying the same request code with
        // all-granted results stands for the user's answer.
        home.onRequestPermissionsResult(shadowOf(home).getLastRequestedPermission().requestCode, asked, granted);
        // Anything home started before the grant is dropped, so the later next(home) sees only the
        // log-in screen.
        shadowOf(home).clearNextStartedActivities();
        // Six seconds of main-looper time let home's delayed tasks run before the map is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        MapView map = find(home.getWindow().getDecorView(), MapView.class).get(0);
        // Polls until at least one titled, visible marker has been placed.
        TestServer.waitFor(() -> markers(map).size() > 0);
        save(home, "home-map");

        // Another tab without a token: the patrol log-in, with the code the server sent.
        home.findViewById(R.id.home_indicator_mine).performClick();
        Activity login = next(home);
        save(login, "patrol-login");
        EditText phone = login.findViewById(R.id.phoneEdt);
        phone.setText(OFFICER_PHONE);
        login.findViewById(R.id.getCodeTv).performClick();
        TestServer.waitFor(() -> server.lastCode(OFFICER_PHONE) != null);
        ((EditText) login.findViewById(R.id.codeEdt)).setText(server.lastCode(OFFICER_PHONE));
        save(login, "patrol-login-code");
        login.findViewById(R.id.loginBtn).performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity after = next(login);
        save(after, "home-logged-in");
        // With the token, the other tabs open.
        after.findViewById(R.id.home_indicator_mine).performClick();
        save(after, "home-mine");
    }

    /** Starts the activity the previous one opened. */
    private static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the queue, so each started activity is
        // followed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        return start(intent);
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, so the intent must name an
        // explicit component; setup runs create through resume.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        TestServer.waitFor(() -> true);
        return activity;
    }

    /**
     * Depth-first: a matching view comes before its descendants, a matching ViewGroup is listed
     * along with matches inside it, and no match gives an empty list.
     */
    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    private static List<Marker> markers(MapView map) {
        List<Marker> out = new ArrayList<>();
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            if (marker.getTitle() != null && marker.isVisible()) {
                out.add(marker);
            }
        }
        return out;
    }

    /** Writes the screen as NN-name.png and its visible texts as NN-name.txt. */
    private void save(Activity activity, String name) throws IOException {
        TestServer.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; for a full screen of 360 by 640 dp at
        // xhdpi that is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder texts = new StringBuilder();
        for (TextView text : find(root, TextView.class)) {
            Rect shown = new Rect();
            if (text.isShown() && text.getGlobalVisibleRect(shown)) {
                // An empty field falls back to its hint; EditText values are bracketed to mark
                // them as input.
                CharSequence value = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (value != null && value.length() > 0) {
                    texts.append(text instanceof EditText ? "[" + value + "]" : value).append('\n');
                }
            }
        }
        // The map SDK's stand-in draws nothing: its station markers are painted where the SDK would draw them.
        for (MapView map : find(root, MapView.class)) {
            if (!map.isShown() || !map.getGlobalVisibleRect(new Rect())) {
                continue;
            }
            int[] at = new int[2];
            map.getLocationInWindow(at);
            for (Marker marker : markers(map)) {
                // The projected point is relative to the map view, so the map's window offset is
                // added and the anchor share of the icon subtracted: a 40 by 60 icon anchored at
                // (0.5, 1) is drawn 20 left and 60 up from it.
                Point p = map.getMap().getProjection().toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIcon().getBitmap();
                if (icon.isRecycled()) { // the stand-in keeps the app's drawing cache, which the app recycles
                    icon = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.mipmap.station_in_map_icon_nomal);
                }
                canvas.drawBitmap(icon, at[0] + p.x - icon.getWidth() * marker.getAnchorU(), at[1] + p.y - icon.getHeight() * marker.getAnchorV(), null);
                texts.append("station marker ").append(marker.getTitle()).append('\n');
            }
        }
        // ++count runs first, so the first save is 01-name and the tenth 10-name.
        String base = String.format("%02d-%s", ++count, name);
        try (FileOutputStream out = new FileOutputStream(new File(dir, base + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, base + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("SCREEN " + base + " " + activity.getClass().getSimpleName());
    }
}
