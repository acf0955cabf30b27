/*
 * Walks the launch flow under Robolectric. The splash screen hands off to the guide pager, or
 * straight to home for a logged-in user who has already agreed to the privacy policy. The privacy
 * screen stores consent and opens home. A tapped push held in MyApplication.pushType and
 * pushAction decides which home tab or page opens, after which pushType is cleared to "". Each
 * step reads the intent the previous activity started and builds the next activity from it through
 * next.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.mainmap.MainMapFragment;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        // Makes sure the stub server is running before each test, so screens that load data on
        // start have it.
        TestServer.get();
    }

    /** Starts the activity the previous one opened, and checks which it is. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Reads the earliest intent the given activity started and asserts its target class before
        // building that activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static int dot(Activity guide, int id) {
        // Returns the resource id the dot's background drawable was created from, so a test can
        // tell guide_oval from guide_circle.
        return shadowOf(((ImageView) guide.findViewById(id)).getBackground()).getCreatedFromResId();
    }

    @Test
    public void newUserWalksGuideAndPrivacyToTheMapTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        GuideActivity guide = next(splash, GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // The guide has four pages, and on the first page dot1 uses the oval image.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(R.mipmap.guide_oval, dot(guide, R.id.dot1));
        for (int page = 1; page < 4; page++) {
            // Pages are moved one at a time and the looper is idled after each move, so every page
            // change is handled. On the last page dot1 turns into a circle and dot4 is the oval.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(R.mipmap.guide_circle, dot(guide, R.id.dot1));
        assertEquals(R.mipmap.guide_oval, dot(guide, R.id.dot4));
        guide.findViewById(R.id.entry_app_right_now).performClick();
        assertTrue(guide.isFinishing());

        // Back and "disagree" keep the user on the consent screen; "agree" stores it and opens home.
        PrivacyPolicyActivity privacy = next(guide, PrivacyPolicyActivity.class);
        // Back and "disagree" leave the screen open with a dialog showing and the stored consent
        // still 0.
        privacy.onBackPressed();
        privacy.findViewById(R.id.tvDisagree).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(privacy.isFinishing());
        assertEquals(0, Preferences.getInstance(privacy).getPrivacyPolicy());
        privacy.findViewById(R.id.tvAgree).performClick();
        assertEquals(1, Preferences.getInstance(privacy).getPrivacyPolicy());
        HomeActivity home = next(privacy, HomeActivity.class);
        // The condition already holds, so this returns at its first check.
        TestServer.waitFor(() -> true);
        EventBus.getDefault().unregister(home);
        NoScrollViewPager tabs = home.findViewById(R.id.home_viewpager_content);
        // Home opens on tab 0, with the map fragment as its first fragment.
        assertEquals(0, tabs.getCurrentItem());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof MainMapFragment);
    }

    @Test
    public void returningUserStartsAtHomeOnTheTappedPushTab() throws Exception {
        // Stored consent plus a logged-in account make splash skip both the guide and privacy
        // screens.
        Preferences.getInstance(MyApplication.myApplication).setPrivacyPolicy(1);
        Accounts.logIn("13900000017");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(0, next(splash, HomeActivity.class).<NoScrollViewPager>findViewById(R.id.home_viewpager_content).getCurrentItem());

        // a tapped push sets these, then opens the launcher
        MyApplication.pushType = "2";
        // A type "2" push with "MyPage" opens home on tab 3, and the push type is cleared
        // afterwards.
        MyApplication.pushAction = "MyPage";
        HomeActivity home = next(Robolectric.buildActivity(SplashActivity.class).setup().get(), HomeActivity.class);
        TestServer.waitFor(() -> true);
        assertEquals(3, home.<NoScrollViewPager>findViewById(R.id.home_viewpager_content).getCurrentItem());
        assertEquals("", MyApplication.pushType);
    }

    @Test
    public void agreeingOpensThePushWaitingAtTheFirstStart() {
        // A type "3" push carries a page address: home opens with the page above it.
        MyApplication.pushType = "3";
        // Agreeing starts the promotion page with the pushed address before home, then clears the
        // push type.
        MyApplication.pushAction = "https://promotion.battery-swap.example/page";
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.tvAgree).performClick();
        Intent page = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://promotion.battery-swap.example/page", page.getStringExtra("url"));
        assertEquals(HomeActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyApplication.pushType);

        // A type "2" push names a home tab.
        MyApplication.pushType = "2";
        MyApplication.pushAction = "MyPage";
        privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.tvAgree).performClick();
        // The tab push reaches home as fragment_type 3 on its intent, and the privacy screen
        // finishes.
        assertEquals(3, shadowOf(privacy).getNextStartedActivity().getIntExtra("fragment_type", -1));
        assertTrue(privacy.isFinishing());
    }
}
