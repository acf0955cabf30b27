/*
 * Opens the activities tab in HomeActivity, then follows a promotion into PromoteWebActivity.
 * There it tests the page's JS bridge and the custom-scheme URLs that the WebViewClient handles
 * instead of loading. Coupon links start CouponActivity, prompts show a dialog, screenshot
 * requests offer a save dialog and exitWebview closes the screen. The share button is checked too,
 * falling back to a message when WeChat is missing.
 */
package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.ui.activity.Accounts;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoteTest {

    @Test
    public void activitiesTabOpensPromotionPageWithItsBridge() throws Exception {
        Accounts.logIn("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment_type", 2);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TestServer.waitFor(() -> home.findViewById(R.id.promote_llyt) != null);
        // The promotion list is found through the parent of promote_llyt, not from the home view
        // directly.
        RecyclerView rv = ((android.view.View) home.findViewById(R.id.promote_llyt).getParent()).findViewById(R.id.recycler_container);
        // The server lists two promotions; the second one has ended.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        Accounts.drain(home);
        assertEquals("周末骑行季", ((TextView) Accounts.row(rv, 0).findViewById(R.id.tv_title)).getText().toString());
        // an ended promotion opens nothing
        Accounts.row(rv, 1).performClick();
        // A null next intent means clicking the ended promotion started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());
        Accounts.row(rv, 0).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(PromoteWebActivity.class.getName(), page.getComponent().getClassName());

        PromoteWebActivity web = Robolectric.buildActivity(PromoteWebActivity.class, page).setup().get();
        // The BridgeWebView is added at runtime as the first child of js_web_container.
        BridgeWebView view = (BridgeWebView) ((ViewGroup) web.findViewById(R.id.js_web_container)).getChildAt(0);
        assertEquals("https://h5-vue.scooter-service.example/app/weekend/index.html?phone=13800000001&lotteryID=PM1",
                shadowOf(view).getLastLoadedUrl());
        // Calls the named bridge handler with empty data; the answer is JSON in which phone and
        // userID are both strings.
        JsonObject user = new com.google.gson.Gson().fromJson(view.dispatch("getEhdUserInfo", ""), JsonObject.class);
        assertEquals("13800000001", user.get("phone").getAsString());
        assertEquals("1", user.get("userID").getAsString());

        WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldOverrideUrlLoading(view, "weldalix://app-links/coupon");
        assertEquals(CouponActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // The message parameter is percent-encoded, and the dialog shows it decoded.
        client.shouldOverrideUrlLoading(view, "weldalix://showPrompt?code=200&message=%E9%80%9A%E4%BF%A1%E5%BC%82%E5%B8%B8");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(Accounts.withText(prompt.getWindow().getDecorView(), "通信异常"));
        prompt.dismiss();
        // a page screenshot is offered for sharing
        client.shouldOverrideUrlLoading(view, "weldalix://sharePageScreenshots?left=0&top=0&width=100&height=100&");
        assertNotNull(Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片"));
        ShadowDialog.getLatestDialog().dismiss();
        // the share button shares the invitation link the server made for this activity
        TestServer.waitFor(() -> true);
        web.findViewById(R.id.iv_share).performClick();
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信好友").performClick();
        // Robolectric has no WeChat installed, so choosing WeChat friends shows the not-installed
        // message instead of sharing.
        assertTrue(Accounts.shows(web, "您还没有安装微信或微信版本过低"));
        // The exitWebview scheme finishes the activity.
        client.shouldOverrideUrlLoading(view, "weldalix://exitWebview");
        assertTrue(web.isFinishing());
    }
}
