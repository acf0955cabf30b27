/*
 * Robolectric tests of the Mine tab. Each test logs a test account in through Accounts and shows
 * the tab, either inside HomeActivity or as a MineFragment hosted alone. Because the menu rows and
 * header fill in asynchronously, each test polls with TestServer.waitFor before it checks row
 * labels, header texts and the activity each click starts. Preferences written before the fragment
 * is built (user name, patrol type, family status) change which rows appear.
 * MyApplication.mCityCode, set before a click, decides where the battery entry leads.
 */
package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.Accounts;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.view.scalebanner.ScaleBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Collects the label of every adapter position through Accounts.row, so comparing the whole
     * list checks the row count as well as the order; an adapter with no items gives an empty
     * list.
     */
    private static List<String> rows(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(((TextView) Accounts.row(rv, i).findViewById(R.id.id_mine_item)).getText().toString());
        }
        return out;
    }

    @Test
    public void mineTabShowsUserBannersAndMenu() throws Exception {
        Accounts.logIn("13800000001");
        // The fragment_type extra 3 starts the home screen on the Mine tab, as 2 starts it on the
        // activities tab in PromoteTest.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_type", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // The Mine layout may not exist right after setup, so the test polls until the recycler is
        // found before reading from it.
        TestServer.waitFor(() -> home.findViewById(R.id.id_mine_recyview) != null);
        RecyclerView rv = home.findViewById(R.id.id_mine_recyview);
        ScaleBannerView banner = home.findViewById(R.id.mScaleBannerView);
        // Waits for the rows that appear last, so the exact-order check below does not run while
        // rows are still arriving.
        TestServer.waitFor(() -> rows(rv).contains("邀请有礼") && rows(rv).contains("我的保障") && rows(rv).contains("我的勋章"));
        // Row positions matter below: index 2 is the fault report row and index 4 the invitation
        // row.
        assertEquals(List.of("我的车辆", "离线换电", "故障上报", "我的保障", "邀请有礼", "我的勋章"), rows(rv));
        assertEquals("账号：13800000001", ((TextView) home.findViewById(R.id.id_user_phone)).getText().toString());
        assertEquals("李明", ((TextView) home.findViewById(R.id.id_user_name)).getText().toString());

        Accounts.drain(home);
        Accounts.row(rv, 2).performClick();
        assertEquals(FailureReportActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The invitation page gets its address in the url extra, with the user's phone and a
        // lottery id as query parameters.
        Accounts.row(rv, 4).performClick();
        Intent invite = shadowOf(home).getNextStartedActivity();
        assertEquals("https://h5-vue.scooter-service.example/app/invite/index.html?phone=13800000001&lotteryID=INV1",
                invite.getStringExtra("url"));
        // two activity banners; the second opens its page with the user's phone
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        // The banner's first child is its ViewPager, which holds two banner pages here.
        assertEquals(2, pages.getAdapter().getCount());
        // Passing false jumps without animation, so the second page is current as soon as the call
        // returns.
        pages.setCurrentItem(1, false);
        // The last child of the pager is clicked as the view of the current page.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("https://h5-vue.scooter-service.example/app/weekend/index.html?phone=13800000001&lotteryID=A2", page.getStringExtra("url"));
        assertEquals("周末骑行季", page.getStringExtra("title"));
        // The wallet entry sits outside the recycler and opens MyWalletAtivity directly.
        home.findViewById(R.id.id_mine_wallet).performClick();
        assertEquals(MyWalletAtivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineRowsFollowUserKindAndBatteryEntryFollowsCityPacketState() throws Exception {
        Accounts.logIn("13700000101");
        com.weldalix.batterystation.android.database.Preferences prefs =
                com.weldalix.batterystation.android.database.Preferences.getInstance(RuntimeEnvironment.getApplication());
        // A seven-character name, used to check shortening in the header.
        prefs.setUserName("ABCDEFG");
        // Patrol type and family status are stored before the fragment is created, so its first
        // load already reads them.
        prefs.setPatrolUserType(1);
        prefs.setUserFamilyStatus(2);
        // Hosts MineFragment without HomeActivity; the host's started-activity queue is read
        // below.
        Accounts.Host host = Accounts.host(new MineFragment());
        RecyclerView rv = host.findViewById(R.id.id_mine_recyview);
        TestServer.waitFor(() -> rows(rv).contains("邀请有礼"));
        // the family row comes with the next refresh, once the rows exist
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) host.findViewById(R.id.swip_refresh)).autoRefresh();
        TestServer.waitFor(() -> rows(rv).contains("亲情账号"));
        // no insurance for this user; patrol type 1 adds the two managers; family status 2 the family row
        assertEquals(List.of("我的车辆", "离线换电", "故障上报", "邀请有礼", "亲情账号", "人员管理", "物资管理"), rows(rv));
        // "ABCDEFG" keeps its first four characters followed by "...", giving "ABCD...".
        assertEquals("ABCD...", ((TextView) host.findViewById(R.id.id_user_name)).getText().toString());

        // a city with red packets open goes to the web page of its state, one without to my batteries
        com.weldalix.batterystation.android.MyApplication.mCityCode = "440305";
        host.findViewById(R.id.id_mine_battery).performClick();
        // The start follows an asynchronous check, so peek, which leaves the intent queued, is
        // polled until one exists; getNextStartedActivity then takes it.
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(30, web.getIntExtra("entrytype", -1));
        assertTrue(web.getStringExtra("url").contains("?cityCode=4403&lat="));
        // With this city code the same click leads to MyBatteryActivity instead of the web page.
        com.weldalix.batterystation.android.MyApplication.mCityCode = "110105";
        host.findViewById(R.id.id_mine_battery).performClick();
        TestServer.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(com.weldalix.batterystation.android.mybattery.MyBatteryActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plainScreenFromTheMineTabShowsItsTitleAndGoesBack() throws Exception {
        Accounts.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_type", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TestServer.waitFor(() -> home.findViewById(R.id.id_mine_recyview) != null);
        RecyclerView rv = home.findViewById(R.id.id_mine_recyview);
        // Only the offline row is waited for, because this test looks the row up by its label, not
        // by a fixed position.
        TestServer.waitFor(() -> rows(rv).contains("离线换电"));
        Accounts.drain(home);
        Accounts.row(rv, rows(rv).indexOf("离线换电")).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(OffLineBatteryExchangeLastActivity.class.getName(), open.getComponent().getClassName());
        // Builds the screen from the captured intent, so it gets the same extras the Mine tab
        // sent.
        OffLineBatteryExchangeLastActivity offline = Robolectric.buildActivity(OffLineBatteryExchangeLastActivity.class, open).setup().get();
        assertTrue(Accounts.shows(offline, "离线换电"));
        // The action bar's menu button closes the screen.
        offline.findViewById(R.id.home_actionbar_menu).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyMineRowCanBeScrolledToOnAPhone() throws Exception {
        Accounts.logIn("13700000101");
        // With patrol type 1 and no family status this account gets six rows, one fewer than the
        // seven in the second test, which also had the family row.
        com.weldalix.batterystation.android.database.Preferences.getInstance(RuntimeEnvironment.getApplication()).setPatrolUserType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_type", 3);
        // visible() attaches the window so that views are laid out and have real sizes for the
        // checks below.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        TestServer.waitFor(() -> home.findViewById(R.id.id_mine_recyview) != null);
        RecyclerView rv = home.findViewById(R.id.id_mine_recyview);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 6);
        // the pull-to-refresh holds the scrolling content
        assertEquals(R.id.swip_refresh, ((View) home.findViewById(R.id.nsv).getParent()).getId());
        List<View> targets = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            // Idles the main looper before each lookup so the recycler has bound the position;
            // findViewHolderForAdapterPosition only returns holders that are already laid out.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            targets.add(rv.findViewHolderForAdapterPosition(i).itemView);
        }
        targets.add(home.findViewById(R.id.id_mine_setting));
        targets.add(home.findViewById(R.id.id_mine_kf));
        for (View target : targets) {
            // Passing true as the immediate flag asks each scrolling parent to bring the whole
            // target into view at once.
            target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Rect shown = new Rect();
            // A visible height equal to the full height means the target is shown unclipped, not
            // just partly on screen.
            assertTrue(target.getHeight() > 0 && target.getGlobalVisibleRect(shown) && shown.height() == target.getHeight());
        }
        Accounts.drain(home);
        // Index 5 is the sixth recycler row, which starts PeopleManagerMainActivity.
        targets.get(5).performClick();
        assertEquals(com.weldalix.batterystation.android.people_manager.PeopleManagerMainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
