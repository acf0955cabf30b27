/*
 * Tests the address list fragment against TestServer's addresses table. The fragment asks for
 * AddOrEditAddressActivity with a result. The save helper builds that editor from the captured
 * intent, fills it in, saves, and passes the editor's result code back through onActivityResult.
 * The rows helper then reads the stored rows of one user, and the test checks the server table and
 * the adapter data in turn. Both change asynchronously, so each check waits first.
 */
package com.weldalix.batterystation.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.ui.activity.Accounts;
import com.weldalix.batterystation.android.ui.activity.AddOrEditAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAddressTest {

    /** Runs the add or edit screen the fragment asked for, types into it, saves and hands the result back. */
    private static void save(MyAddressFragment list, Activity host, String name, String phone, boolean asDefault) {
        // getNextStartedActivityForResult removes the queued request, so every call must follow
        // exactly one click that opened the editor.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        AddOrEditAddressActivity edit = Robolectric.buildActivity(AddOrEditAddressActivity.class, intent).setup().get();
        // A null name skips typing and keeps what the editor was opened with; only the default box
        // is set.
        if (name != null) {
            ((EditText) edit.findViewById(R.id.address_username_et)).setText(name);
            ((EditText) edit.findViewById(R.id.address_phone_et)).setText(phone);
            ((EditText) edit.findViewById(R.id.address_region_et)).setText("广东省深圳市南山区");
            ((EditText) edit.findViewById(R.id.address_detail_et)).setText(name + "的家");
        }
        ((CheckBox) edit.findViewById(R.id.address_default_cb)).setChecked(asDefault);
        edit.findViewById(R.id.address_save_btn).performClick();
        // The editor finishes only after saving completes, so the wait has to come before its
        // result code is read.
        TestServer.waitFor(edit::isFinishing);
        // No data Intent is passed back, only the editor's result code.
        list.onActivityResult(1000, shadowOf(edit).getResultCode(), null);
    }

    /**
     * Keeps the table's order for this user, which the index-based checks below depend on.
     */
    private static List<JsonObject> rows(int userId) {
        List<JsonObject> out = new java.util.ArrayList<>();
        TestServer.get().table("addresses").forEach(e -> {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                out.add(e.getAsJsonObject());
            }
        });
        return out;
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        int id = Accounts.logIn("13700000041");
        MyAddressFragment list = MyAddressFragment.getInstance();
        Accounts.Host host = Accounts.host(list);
        RecyclerView rv = host.findViewById(R.id.mRecyclerView);
        // An empty list still shows one adapter item, so a count of 1 together with empty data is
        // how the empty state is told apart from one address.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1 && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().isEmpty());

        // the first address starts as the default one; a bad phone is refused on the screen
        host.findViewById(R.id.btnStateButton).performClick();
        // peek leaves the request queued; the save call below builds its own editor from the same
        // request after this rejected attempt.
        Intent first = shadowOf(host).peekNextStartedActivityForResult().intent;
        // The first address is opened with isTheFirstItem 1.
        assertEquals(1, first.getIntExtra("isTheFirstItem", 0));
        AddOrEditAddressActivity bad = Robolectric.buildActivity(AddOrEditAddressActivity.class, first).setup().get();
        ((EditText) bad.findViewById(R.id.address_username_et)).setText("张三");
        ((EditText) bad.findViewById(R.id.address_phone_et)).setText("1370000004");
        ((EditText) bad.findViewById(R.id.address_region_et)).setText("广东省");
        ((EditText) bad.findViewById(R.id.address_detail_et)).setText("一号");
        bad.findViewById(R.id.address_save_btn).performClick();
        assertTrue(Accounts.shows(bad, "请输入正确的手机号码"));
        save(list, host, "张三", "13700000041", true);
        TestServer.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        host.findViewById(R.id.btnStateButton).performClick();
        // Once one address exists, the next one is opened with isTheFirstItem 0.
        assertEquals(0, shadowOf(host).peekNextStartedActivityForResult().intent.getIntExtra("isTheFirstItem", 1));
        save(list, host, "李四", "13700000042", false);
        TestServer.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        // The second save was not marked default, so the first stored row keeps the default mark.
        assertEquals(1, rows(id).get(0).get("isDefault").getAsInt());

        // the default one is listed first; making the second default moves the mark
        assertEquals("广东省深圳市南山区张三的家", ((TextView) Accounts.row(rv, 0).findViewById(R.id.tvAddress)).getText().toString());
        // Adapter row 1 is the second address, listed after the default one.
        Accounts.row(rv, 1).findViewById(R.id.tvSetDefaultAddress).performClick();
        // Setting a new default on the server also clears the old one, which the next line checks.
        TestServer.waitFor(() -> rows(id).get(1).get("isDefault").getAsInt() == 1);
        assertEquals(0, rows(id).get(0).get("isDefault").getAsInt());
        TestServer.waitFor(() -> "广东省深圳市南山区李四的家".equals(((TextView) Accounts.row(rv, 0).findViewById(R.id.tvAddress)).getText().toString()));

        // edit the second row (张三) keeps its id
        Accounts.row(rv, 1).findViewById(R.id.tvEdit).performClick();
        // The editor request comes from the tvEdit click above, so this save updates an existing
        // address.
        save(list, host, "张三丰", "13700000043", false);
        TestServer.waitFor(() -> "张三丰".equals(rows(id).get(0).get("username").getAsString()));
        // Still two rows: the edit updated the stored address in place instead of adding one.
        assertEquals(2, rows(id).size());
        // After the edit the renamed address is at adapter position 1, because the other address
        // is the default and is listed first.
        TestServer.waitFor(() -> "张三丰".equals(((com.weldalix.batterystation.android.entity.MyAddressBean)
                ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(1)).getUsername()));

        Accounts.row(rv, 1).findViewById(R.id.tvDelete).performClick();
        // The delete only goes through after the dialog's confirm button is pressed.
        Accounts.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除地址").performClick();
        TestServer.waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1);
        // The address left on the server is the one that was not deleted.
        assertEquals("李四", rows(id).get(0).get("username").getAsString());
        assertEquals(1, rows(id).size());
    }
}
