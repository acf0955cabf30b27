/*
 * One end-to-end test takes a new phone number through login and real-name certification. It
 * covers phone checks, the agreement tick returned by the web page, a captcha answered from the
 * stub server, and an SMS code first wrong and then right. The form follows, with an address
 * picker and an ID number already taken, and the flow lands on HomeActivity. The server's user row
 * is checked last. Two recursive helpers find fields in dialogs and custom views whose inner views
 * have no id used here: edits collects EditTexts, findList returns the first ListView.
 */
package com.weldalix.batterystation.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.TestServer;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.ui.dialog.AddressBootomDialog;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.ui.views.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set before each test and used to read the captcha answer and the last SMS code the server
     * sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /** All EditTexts under a view, in layout order. */
    static java.util.List<EditText> edits(View v, java.util.List<EditText> out) {
        // The search is depth-first and appends to out, which is also returned, so a call can end
        // in .get(0) for the first field in layout order.
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                edits(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void newUserLogsInByCodesThenCertifies() {
        String phone = "13700000011";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText editPhone = login.findViewById(R.id.edit_phone);
        // A ten-digit number is refused before any request is made.
        editPhone.setText("1370000001");
        login.findViewById(R.id.btnSendVerification).performClick();
        assertEquals("请输入正确的手机号码", Accounts.toast());
        editPhone.setText(phone);
        // A valid number still needs the agreement box ticked.
        login.findViewById(R.id.btnSendVerification).performClick();
        assertEquals("请阅读并勾选用户服务协议", Accounts.toast());
        // the user agreement page hands the tick back
        login.findViewById(R.id.user_protocol).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        page.findViewById(R.id.web_agree_btn).performClick();
        // The web page's result is passed back by hand, because activities built separately with
        // Robolectric do not deliver results to each other.
        shadowOf(login).receiveResult(web, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(((android.widget.CheckBox) login.findViewById(R.id.checkBox)).isChecked());

        login.findViewById(R.id.btnSendVerification).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputCodeDialog);
        Dialog captcha = ShadowDialog.getLatestDialog();
        String uuid = Preferences.getInstance(MyApplication.myApplication).getUUID();
        // The captcha answer is looked up on the server by the UUID stored in Preferences, then
        // typed into the dialog's first field.
        edits(captcha.getWindow().getDecorView(), new java.util.ArrayList<>()).get(0).setText(server.captcha(uuid));
        Accounts.withText(captcha.getWindow().getDecorView(), "确定").performClick();
        TestServer.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent second = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginSecondActivity.class.getName(), second.getComponent().getClassName());

        LoginSecondActivity secondActivity = Robolectric.buildActivity(LoginSecondActivity.class, second).setup().get();
        VerificationCodeView code = secondActivity.findViewById(R.id.verificatonCode);
        EditText codeText = edits(code, new java.util.ArrayList<>()).get(0);
        // The code typed is always wrong: if the server sent "000000" the test types "111111",
        // otherwise "000000".
        codeText.setText("000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        // A wrong code clears the field, so an empty field is the sign that the check ran.
        TestServer.waitFor(() -> codeText.getText().length() == 0);
        assertTrue(Accounts.shows(secondActivity, secondActivity.getString(R.string.toast_code_error_lose_efficacy)));
        // The right code opens CertificationActivity and stores a token.
        codeText.setText(server.lastCode(phone));
        TestServer.waitFor(() -> shadowOf(secondActivity).peekNextStartedActivity() != null);
        Intent certify = shadowOf(secondActivity).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), certify.getComponent().getClassName());
        assertNotNull(Preferences.getInstance(MyApplication.myApplication).getToken());
        // the user's 48V is matched once the battery configs are stored, after the voltage
        assertEquals(1, Preferences.getInstance(MyApplication.myApplication).getBatteryType());

        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class, certify).setup().get();
        ((EditText) cert.findViewById(R.id.name_et)).setText("王小明");
        ((EditText) cert.findViewById(R.id.id_number_et)).setText("44030019900101001");
        ((EditText) cert.findViewById(R.id.certification_sosphone_name)).setText("王大明");
        ((EditText) cert.findViewById(R.id.certification_sosphone_number)).setText("13700000012");
        // The submit button is enabled only for a complete ID number: 17 digits leaves it
        // disabled, 18 characters ending in X enables it.
        assertFalse(cert.findViewById(R.id.btn_authentication).isEnabled());
        ((EditText) cert.findViewById(R.id.id_number_et)).setText("44030019900101001X");
        assertTrue(cert.findViewById(R.id.btn_authentication).isEnabled());
        cert.findViewById(R.id.certification_address_name_llyt).performClick();
        AddressBootomDialog picker = (AddressBootomDialog) ShadowDialog.getLatestDialog();
        // Each level of the picker is answered with its first item; the loop stops after four
        // levels or as soon as the picker closes.
        for (int level = 0; level < 4 && picker.isShowing(); level++) {
            ListView list = findList(picker.getWindow().getDecorView());
            list.performItemClick(null, 0, 0);
        }
        String address = ((TextView) cert.findViewById(R.id.certification_address_name)).getText().toString();
        // The chosen address replaced the placeholder, and the same text is later expected on the
        // server row.
        assertFalse(address.isEmpty() || address.equals("请选择省市区"));
        ((EditText) cert.findViewById(R.id.certification_address_detail)).setText("科技园1号");
        // an ID number another account has certified is refused
        ((EditText) cert.findViewById(R.id.id_number_et)).setText("440300199005010011");
        // The submit click asks for confirmation first, and the positive button sends the request.
        cert.findViewById(R.id.btn_authentication).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(() -> Accounts.shows(cert, "该身份证号已实名认证"));
        ((EditText) cert.findViewById(R.id.id_number_et)).setText("44030019900101001X");
        cert.findViewById(R.id.btn_authentication).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the account's own number, certification passes and HomeActivity is started.
        TestServer.waitFor(() -> shadowOf(cert).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(cert).getNextStartedActivity().getComponent().getClassName());
        // The server row is marked real-name and holds the picked address and the typed detail.
        JsonObject user = Accounts.row("users", "phone", phone);
        assertEquals(1, user.get("isRealName").getAsInt());
        assertEquals(address, user.get("address").getAsString());
        assertEquals("科技园1号", user.get("detailAddress").getAsString());
    }

    /**
     * Returns the first ListView found depth-first under v, or null when the tree holds none.
     */
    static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
