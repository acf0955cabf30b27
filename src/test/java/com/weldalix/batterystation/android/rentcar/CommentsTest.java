/*
 * Drives the comment flow on Robolectric screens against the shared stub server. An order is rated
 * and a too-short ride comment is refused without reaching the server. A longer comment is then
 * stored, appears in the model's comment list, and opens again from the order detail. Every screen
 * is started through RentSupport.start, so the @After hook has to close them all before the next
 * test runs.
 */
package com.weldalix.batterystation.android.rentcar;

import static com.weldalix.batterystation.android.rentcar.RentSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @After
    public void leave() {
        closeAll();
    }

    @Test
    public void finishedOrderIsCommentedAndTheCommentIsListed() throws Exception {
        StubServer server = logIn("13800000001");
        CommentsMainActivity form = start(CommentsMainActivity.class,
                CommentsMainActivity.getSubmitCommentsIntents(RuntimeEnvironment.getApplication(), "1001", "M1"));
        RecyclerView labels = form.findViewById(R.id.select_rating_type_rv);
        // The form is filled in only after the label list has loaded its three labels; clicking
        // row 0 before that would find no view holder.
        waitFor(() -> labels.getAdapter().getItemCount() == 3);
        ((RatingBar) form.findViewById(R.id.myRatingBar)).setRating(4);
        assertFalse(form.findViewById(R.id.submit_btn).isEnabled()); // a charging verdict is needed too
        // A rating alone leaves submit disabled, and tapping the like icon enables it. That like
        // is what is stored as chargingCommentType 1 further down.
        form.findViewById(R.id.likeIv).performClick();
        assertTrue(form.findViewById(R.id.submit_btn).isEnabled());
        clickRow(labels, 0);
        ((EditText) form.findViewById(R.id.chargingEt)).setText("换电很方便快捷");
        ((EditText) form.findViewById(R.id.comments_et)).setText("很好");
        form.findViewById(R.id.submit_btn).performClick();
        // The ride comment "很好" has 2 characters, fewer than the 5 the snackbar asks for, so no
        // comment row exists for order 1001 yet. The 9-character text set next passes.
        waitFor(() -> "骑行体验评价字数在5-100之内哦".equals(snackbar(form)));
        assertNull(row(server, "comments", "orderId", 1001));

        ((EditText) form.findViewById(R.id.comments_et)).setText("车况很好，骑得很稳");
        form.findViewById(R.id.submit_btn).performClick();
        waitForText(form, "评价成功");
        JsonObject comment = row(server, "comments", "orderId", 1001);
        assertEquals(4, (int) num(server, comment, "cyclingCommentLevel"));
        // Label row 0 is stored by its id, so the row holds the one-item JSON array ["L1"].
        assertEquals("[\"L1\"]", comment.get("cyclingCommentLabelIds").toString());
        assertEquals(1, (int) num(server, comment, "chargingCommentType")); // liked

        CommentsMainActivity list = start(CommentsMainActivity.class,
                CommentsMainActivity.getCommentsListIntents(RuntimeEnvironment.getApplication(), "M1"));
        // The model list is expected to count two comments with the new one included, and to show
        // the chosen label with a count of 2.
        waitForText(list, "2人已评价");
        assertTrue(texts(list).contains("车况很好(2)"));
        OrderDetailActivity order = start(OrderDetailActivity.class,
                OrderDetailActivity.getIntents(RuntimeEnvironment.getApplication(), OrderDetailActivity.class, "1001", null));
        // The my-comment row shows on the order detail only once the order has loaded. Tapping it
        // starts another comment screen, which is opened from that intent to read the new text
        // back.
        waitFor(() -> order.findViewById(R.id.myCommentLl) != null && order.findViewById(R.id.myCommentLl).isShown());
        order.findViewById(R.id.myCommentLl).performClick();
        CommentsMainActivity mine = start(CommentsMainActivity.class, waitForNext(order));
        waitForText(mine, "车况很好，骑得很稳");
    }
}
