/*
 * Checks the news web screen and the news list against the stub server. Opening a news item loads
 * its address in a WebView and records the item as read for the user. The WebView client loads web
 * links in place and swallows other schemes, and a share to WeChat Moments without WeChat shows a
 * message. A link from the promotion web page opens the list, whose unread count drops after one
 * item is opened and the list is resumed. Each screen's WebView is found as the first child of its
 * js_web_container layout.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsWebTest {

    @Test
    public void newsPageIsMarkedReadAndKeepsLinksInside() throws Exception {
        int id = Accounts.logIn("13700000091");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsWebActivity.class).putExtra("id", "N1")
                .putExtra("title", "系统公告").putExtra("url", "https://h5-vue.scooter-service.example/app/news/N1.html");
        NewsWebActivity news = Robolectric.buildActivity(NewsWebActivity.class, intent).setup().get();
        WebView view = (WebView) ((ViewGroup) news.findViewById(R.id.js_web_container)).getChildAt(0);
        assertEquals("https://h5-vue.scooter-service.example/app/news/N1.html", shadowOf(view).getLastLoadedUrl());
        // Opening the page makes the server append N1 to the user's readNews array; waitFor polls
        // until that array exists.
        TestServer.waitFor(() -> Accounts.row("users", "id", id).has("readNews"));
        assertEquals("N1", Accounts.row("users", "id", id).getAsJsonArray("readNews").get(0).getAsString());
        // web links load here; other schemes are dropped
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5-vue.scooter-service.example/app/news/N2.html");
        // Calling the client directly stands in for a link tap: an https link is loaded in the
        // same view.
        assertEquals("https://h5-vue.scooter-service.example/app/news/N2.html", shadowOf(view).getLastLoadedUrl());
        // A tel: link returns true, meaning the client handled it, yet no activity is started, so
        // the link goes nowhere.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        assertNull(shadowOf(news).getNextStartedActivity());
        news.findViewById(R.id.iv_share).performClick();
        // Sharing to WeChat Moments without WeChat installed shows a not-installed message instead
        // of sharing.
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信朋友圈").performClick();
        assertTrue(Accounts.shows(news, "您还没有安装微信或微信版本过低"));
    }

    @Test
    public void newsListFromAWebPageOpensNewsAndCountsUnread() throws Exception {
        Accounts.logIn("13800000001"); // has read N3 of the three news
        PromoteWebActivity web = Robolectric.buildActivity(PromoteWebActivity.class, PromoteWebActivity.getIntents(
                RuntimeEnvironment.getApplication(), false, -1, "https://h5-vue.scooter-service.example/app/home/index.html", "首页", null, null)).setup().get();
        WebView page = (WebView) ((ViewGroup) web.findViewById(R.id.js_web_container)).getChildAt(0);
        // The app-link address for news makes the promotion page start NewsListActivity rather
        // than load anything in the view.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "weldalix://app-links/news");
        Intent open = shadowOf(web).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), open.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<NewsListActivity> controller = Robolectric.buildActivity(NewsListActivity.class, open).setup();
        NewsListActivity list = controller.get();
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(R.id.recycler_container);
        // Three news items with N3 already read leave 2 unread; both the count text and the three
        // rows must be present.
        TestServer.waitFor(() -> Accounts.shows(list, "未读消息 2 条") && rv.getAdapter().getItemCount() == 3);
        assertTrue(Accounts.withText(Accounts.row(rv, 2), "今日天气") != null);
        Accounts.row(rv, 0).performClick();
        Intent news = shadowOf(list).getNextStartedActivity();
        assertEquals(NewsWebActivity.class.getName(), news.getComponent().getClassName());
        // Tapping the first row opens N1; building that screen marks N1 read on the server.
        assertEquals("N1", news.getStringExtra("id"));
        Robolectric.buildActivity(NewsWebActivity.class, news).setup();
        // back on the list, one fewer is unread
        controller.pause().resume();
        // Pausing and resuming the list makes it reload, and with N1 now read the count falls from
        // 2 to 1.
        TestServer.waitFor(() -> Accounts.shows(list, "未读消息 1 条"));
    }
}
