/*
 * Walks the account-security screen reached from settings. It checks the labels that show whether
 * the login password, phone and pay password are set, and the flows that change each one. Results
 * are checked both in toasts and in the member's JSON in Tour.server.state. SMS codes are read
 * back from Tour.server.inbox, keyed by phone number. The @After restore puts member 1's phone,
 * password and pay password back, so one test's changes do not leak into the next. SettingJobsTest
 * reuses openSecurity-style helpers, and these helpers build on its openSettings and user.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 账户安全 from the settings: what is set, and changing the login password, pay password and phone. */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    /**
     * Finds the member by the phone saved in BasePreferences, so after a phone change it follows
     * the new number; SettingJobsTest.user throws AssertionError when no user has that phone.
     */
    private static JsonObject member() {
        return SettingJobsTest.user(BaseApplication.BasePreferences.getPhone());
    }

    static Activity security() throws Exception {
        Tour.signIn("13800000001", "123456");
        return openSecurity();
    }

    /**
     * Kept apart from security() so a test can sign in, alter server state, and only then load the
     * screen that reads it.
     */
    static Activity openSecurity() throws Exception {
        Activity setting = SettingJobsTest.openSettings();
        Tour.tap(setting.findViewById(R.id.setting_security));
        Activity security = Tour.next(setting);
        // An empty login-row label means the screen has not yet loaded the member's state.
        assertTrue(Tour.waitFor(() -> label(security, R.id.security_login_psw).length() > 0));
        return security;
    }

    static String label(Activity security, int row) {
        // Each row is a ViewGroup whose third child, index 2, is the status text; a change to the
        // row layout breaks this cast.
        return ((TextView) ((ViewGroup) security.findViewById(row)).getChildAt(2)).getText().toString();
    }

    /** The code the stand-in's SMS gateway delivered to the phone last. */
    static String sms(String phone) {
        // Keeps only the digits of the last message sent to that phone. A message carrying code
        // 482913 gives "482913", but any other digits in the text would be joined in too. A phone
        // with no message gives null and throws.
        return Tour.server.inbox.get(phone).replaceAll("\\D", "");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @After
    public void restore() {
        for (com.google.gson.JsonElement each : Tour.server.state.getAsJsonArray("users")) {
            JsonObject user = each.getAsJsonObject();
            // member_id is compared as a string; only member 1 is reset.
            if ("1".equals(user.get("member_id").getAsString())) {
                user.addProperty("phone", "13800000001");
                user.addProperty("password", "123456");
                // An empty pay password is the state showsWhatIsSet expects to read as "设置".
                user.addProperty("pay_password", "");
            }
        }
    }

    @Test
    public void showsWhatIsSet() throws Exception {
        Activity security = security();
        assertEquals("修改", label(security, R.id.security_login_psw));
        assertEquals("已绑定", label(security, R.id.security_phone));
        assertEquals("设置", label(security, R.id.security_paypsw));
    }

    @Test
    public void changeLoginPasswordWithTheOldOne() throws Exception {
        Activity security = security();
        Tour.tap(security.findViewById(R.id.security_login_psw));
        Activity menu = Tour.next(security);
        Tour.tap(menu.findViewById(R.id.change_psw));
        Activity change = Tour.next(menu);
        // The wrong old password comes first and must be refused by the server.
        type(change, R.id.change_psw_old, "000000");
        type(change, R.id.set_psw, "654321");
        type(change, R.id.set_psw_again, "654321");
        Tour.tap(change.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(change, R.id.change_psw_old, "123456");
        type(change, R.id.set_psw_again, "654320");
        Tour.tap(change.findViewById(R.id.set_psw_sure));
        // The mismatch is asserted without waiting, so it must be rejected on the tap itself
        // before any request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.set_psw_again, "654321");
        Tour.tap(change.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(change::isFinishing));
        // Signing in with the new password proves the server stored it; restore puts "123456" back
        // afterwards.
        Tour.signIn("13800000001", "654321");
    }

    @Test
    public void setLoginPasswordBySms() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Clearing the password after sign-in but before the screen loads makes the row read
        // "设置密码" and open SetLoginPswActivity.
        member().addProperty("password", ""); // as a member who signed up with an SMS code has none
        Activity security = openSecurity();
        assertEquals("设置密码", label(security, R.id.security_login_psw));
        Tour.tap(security.findViewById(R.id.security_login_psw));
        Activity set = Tour.next(security);
        assertEquals(SetLoginPswActivity.class, set.getClass());
        Tour.tap(set.findViewById(R.id.sms_psw_get_code));
        assertTrue(Tour.waitFor(() -> Tour.server.inbox.containsKey("13800000001")
                && "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        String code = sms("13800000001");
        // Picks a code that surely differs from the real one: "000000", or "111111" if the real
        // code happens to be "000000".
        type(set, R.id.sms_psw_code, "000000".equals(code) ? "111111" : "000000");
        type(set, R.id.set_psw, "112233");
        type(set, R.id.set_psw_again, "112233");
        Tour.tap(set.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(set, R.id.sms_psw_code, code);
        Tour.tap(set.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(set::isFinishing));
        // The security screen, still open behind, must relabel the row once a password exists.
        assertTrue(Tour.waitFor(() -> "修改".equals(label(security, R.id.security_login_psw))));
        Tour.signIn("13800000001", "112233");
    }

    @Test
    public void setThenChangePayPassword() throws Exception {
        Activity security = security();
        Tour.tap(security.findViewById(R.id.security_paypsw));
        Activity set = Tour.next(security);
        assertEquals(SetPayPswActivity.class, set.getClass());
        Tour.tap(set.findViewById(R.id.sms_psw_get_code));
        assertTrue(Tour.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        type(set, R.id.sms_psw_code, sms("13800000001"));
        type(set, R.id.set_psw, "135790");
        type(set, R.id.set_psw_again, "135790");
        Tour.tap(set.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(set::isFinishing));
        // The server keeps the pay password exactly as typed, which is compared here.
        assertEquals("135790", member().get("pay_password").getAsString());
        assertTrue(Tour.waitFor(() -> "修改".equals(label(security, R.id.security_paypsw))));

        // With a pay password now set, the same row opens PayPswActivity instead of the setting
        // screen.
        Tour.tap(security.findViewById(R.id.security_paypsw));
        Activity change = Tour.next(security);
        assertEquals(PayPswActivity.class, change.getClass());
        type(change, R.id.change_psw_old, "135790");
        type(change, R.id.set_psw, "246800");
        type(change, R.id.set_psw_again, "246800");
        Tour.tap(change.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(change::isFinishing));
        assertEquals("246800", member().get("pay_password").getAsString());
    }

    @Test
    public void changeTheBoundPhone() throws Exception {
        Activity security = security();
        Tour.tap(security.findViewById(R.id.security_phone));
        Activity old = Tour.next(security);
        assertEquals("13800000001", ((EditText) old.findViewById(R.id.bind_phone_phone)).getText().toString());
        Tour.tap(old.findViewById(R.id.title_right_name));
        // Going on before requesting a code is refused on the tap itself, with no wait.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        Tour.tap(old.findViewById(R.id.bind_phone_getver));
        // isGetVer turns true once the code request has gone through, so the inbox is read only
        // after that.
        assertTrue(Tour.waitFor(() -> ((ModifyBingPhoneActivity) old).isGetVer));
        type(old, R.id.bind_phone_ver, sms("13800000001"));
        Tour.tap(old.findViewById(R.id.title_right_name));
        // The next screen is started only after the server checks the code, so this waits for a
        // started intent before Tour.next takes it.
        assertTrue(Tour.waitFor(() -> shadowOf(old).peekNextStartedActivity() != null));
        Activity next = Tour.next(old);
        assertEquals(ModifyBindPhoneNextActivity.class, next.getClass());
        type(next, R.id.bind_phone_phone, "13900000077");
        Tour.tap(next.findViewById(R.id.bind_phone_getver));
        assertTrue(Tour.waitFor(() -> ((ModifyBindPhoneNextActivity) next).isGetVer));
        type(next, R.id.bind_phone_ver, sms("13900000077"));
        Tour.tap(next.findViewById(R.id.title_right_name));
        assertTrue(Tour.waitFor(next::isFinishing));
        assertEquals("13900000077", member().get("phone").getAsString());
        // Both the server and the saved preferences must carry the new number; member() looks
        // members up by the preferences phone.
        assertEquals("13900000077", BaseApplication.BasePreferences.getPhone());
        Tour.signIn("13900000077", "123456");
    }

    @Test
    public void bindAPhoneWhenThereIsNone() throws Exception {
        Tour.signIn("13800000001", "123456");
        JsonObject member = member();
        // An empty phone makes the row read "未绑定" and open BingPhoneActivity instead of the change
        // flow.
        member.addProperty("phone", ""); // as a member who came in through WeChat
        Activity security = openSecurity();
        assertEquals("未绑定", label(security, R.id.security_phone));
        Tour.tap(security.findViewById(R.id.security_phone));
        Activity bind = Tour.next(security);
        assertEquals(BingPhoneActivity.class, bind.getClass());
        type(bind, R.id.bind_phone_phone, "13900000088");
        Tour.tap(bind.findViewById(R.id.bind_phone_getver));
        assertTrue(Tour.waitFor(() -> Tour.server.inbox.containsKey("13900000088")));
        type(bind, R.id.bind_phone_ver, sms("13900000088"));
        Tour.tap(bind.findViewById(R.id.title_right_name));
        assertTrue(Tour.waitFor(bind::isFinishing));
        assertEquals("13900000088", member.get("phone").getAsString());
        assertTrue(Tour.waitFor(() -> "已绑定".equals(label(security, R.id.security_phone))));
        // The code message delivered to the newly bound number must not be empty.
        assertFalse(Tour.server.inbox.get("13900000088").isEmpty());
    }
}
