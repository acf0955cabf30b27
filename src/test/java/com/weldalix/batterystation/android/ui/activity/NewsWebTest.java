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
        TestServer.waitFor(() -> Accounts.row("users", "id", id).has("readNews"));
        assertEquals("N1", Accounts.row("users", "id", id).getAsJsonArray("readNews").get(0).getAsString());
        // web links load here; other schemes are dropped
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://h5-vue.scooter-service.example/app/news/N2.html");
        assertEquals("https://h5-vue.scooter-service.example/app/news/N2.html", shadowOf(view).getLastLoadedUrl());
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086"));
        assertNull(shadowOf(news).getNextStartedActivity());
        news.findViewById(R.id.iv_share).performClick();
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信朋友圈").performClick();
        assertTrue(Accounts.shows(news, "您还没有安装微信或微信版本过低"));
    }
}
