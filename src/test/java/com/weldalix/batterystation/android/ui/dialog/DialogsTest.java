/*
 * Builds three dialogs directly on a bare host activity and checks their text and callbacks. The
 * coupon dialog formats a cash amount or a discount, the freeze dialog shows its day count, and
 * every tap is recorded in one shared list whose final order is checked. The address filter dialog
 * starts with every address and the select-all toggle chosen. It refuses to confirm with none
 * chosen, and otherwise reports the chosen ids and whether not all of them are chosen.
 */
package com.weldalix.batterystation.android.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;
import com.weldalix.batterystation.android.ui.activity.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void couponAndFreezeDialogsShowTheirValueAndReportTaps() {
        Activity host = Robolectric.buildActivity(Accounts.Host.class).setup().get();
        List<String> calls = new ArrayList<>();
        // a cash coupon shows whole yuan, a discount one tenths with 折
        GetCouponDialog cash = new GetCouponDialog(host, R.style.dialogstyle, new Gson().fromJson(
                "{\"name\":\"满减券\",\"discountType\":1,\"amount\":12.9}", CouponDetailBean.class), null, d -> calls.add("get"), () -> calls.add("close"));
        // With discountType 1 the amount shows as whole yuan with the fraction dropped, so 12.9
        // appears as ¥12.
        cash.show();
        assertEquals("¥12", ((TextView) cash.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("满减券", ((TextView) cash.findViewById(R.id.tv_title)).getText().toString());
        // Tapping the background image reports "get" and closes the dialog.
        cash.findViewById(R.id.iv_backgroud).performClick();
        assertFalse(cash.isShowing());
        GetCouponDialog off = new GetCouponDialog(host, R.style.dialogstyle, new Gson().fromJson(
                "{\"discountType\":2,\"discount\":8.5}", CouponDetailBean.class), null, d -> calls.add("get"), () -> calls.add("close"));
        off.show();
        // With discountType 2 the discount keeps its decimal, so 8.5 appears as 8.5折.
        assertEquals("8.5折", ((TextView) off.findViewById(R.id.tv_count)).getText().toString());
        off.findViewById(R.id.iv_close).performClick();
        FreezeDialog freeze = new FreezeDialog(host, R.style.dialogstyle, "畅行月卡", 7, () -> calls.add("detail"), () -> calls.add("close"));
        freeze.show();
        assertEquals("7", ((TextView) freeze.findViewById(R.id.tv_freeze_day)).getText().toString());
        // Tapping the freeze dialog's background reports "detail". The list then holds exactly
        // get, close and detail in order, so no other callback fired.
        freeze.findViewById(R.id.iv_backgroud).performClick();
        assertEquals(List.of("get", "close", "detail"), calls);
    }

    @Test
    public void addressFilterNeedsOneAddressAndReportsWhetherAllAreChosen() {
        Activity host = Robolectric.buildActivity(Accounts.Host.class).setup().get();
        List<ScreeningAddressBean> addresses = new ArrayList<>(List.of(new ScreeningAddressBean("ST1", "南山", true),
                new ScreeningAddressBean("ST2", "福田", true), new ScreeningAddressBean("ST3", "宝安", true)));
        List<Object> answers = new ArrayList<>();
        ScreeningSingleAddressDialog filter = new ScreeningSingleAddressDialog(host, addresses, (labels, notAll) -> {
            answers.add(labels);
            answers.add(notAll);
        });
        filter.show();
        // Idling the main looper runs the posted work, so the sheet and its rows exist before they
        // are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView all = sheet.findViewById(R.id.tvScreeningAddressSelect);
        assertTrue(all.isSelected());
        // Tapping select-all while everything is chosen clears all addresses. Confirming then only
        // toasts a request to choose an address, leaves the dialog open and sends no answer.
        all.performClick();
        filter.confirmClick();
        assertEquals("请选择地址", Accounts.toast());
        assertTrue(answers.isEmpty());
        RecyclerView rv = sheet.findViewById(R.id.rvScreeningAddress);
        // Picking rows 1 and 2 chooses ST2 and ST3 and unticks select-all. Confirming then reports
        // that set with true for "not all" and closes the sheet.
        Accounts.row(rv, 1).performClick();
        Accounts.row(rv, 2).performClick();
        assertFalse(all.isSelected());
        filter.confirmClick();
        assertEquals(List.of(Set.of("ST2", "ST3"), true), answers);
        assertFalse(sheet.isShowing());
    }
}
