/*
 * Checks what the sign-in, registration and set-password screens refuse. Each refusal is checked
 * by its toast and by what does not follow: no SMS, no token, no started screen, no finishing.
 * Refusals made by a screen before any request are read right after the tap. Refusals that come
 * back from the server are polled for. The server starts before each test, and code and type come
 * from LoginJobsTest.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static com.lc.harbhmore.activity.LoginJobsTest.code;
import static com.lc.harbhmore.activity.LoginJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the sign-in and registration screens refuse, and what the stand-in refuses for them. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {

    @Before
    public void setUp() throws Exception {
        Tour.startServer();
    }

    /**
     * Reads the toast right after the tap, so it only suits checks a screen makes before sending
     * anything.
     */
    private static String toastAfter(Activity activity, int id) {
        Tour.tap(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void phoneMustBeGivenAndWellFormedBeforeACodeIsSent() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("请输入手机号", toastAfter(login, R.id.login_phone_getver));
        type(login, R.id.login_phone_phone, "1380000");
        // Seven digits fail the format check, and no SMS is sent.
        assertEquals("请输入正确的手机号", toastAfter(login, R.id.login_phone_getver));
        assertFalse(Tour.server.inbox.containsKey("1380000"));
    }

    @Test
    public void codeMustBeGivenWithFourOrSixDigitsAndRight() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_phone, "13800000001");
        assertEquals("请输入验证码", toastAfter(login, R.id.login_login));
        // Five digits are refused before any request; four or six digits pass this check.
        type(login, R.id.login_phone_ver, "12345");
        assertEquals("验证码位数有误", toastAfter(login, R.id.login_login));
        Tour.tap(login.findViewById(R.id.login_phone_getver));
        String right = code("13800000001");
        // Types a six-digit code that is sure to differ from the real one.
        type(login, R.id.login_phone_ver, right.equals("000000") ? "111111" : "000000");
        Tour.tap(login.findViewById(R.id.login_login));
        assertTrue(Tour.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the login screen to account-and-password mode, which uses the login_name_zh and
        // login_name_password fields.
        Tour.tap(login.findViewById(R.id.login_up_login));
        type(login, R.id.login_name_zh, "13800000001");
        type(login, R.id.login_name_password, "wrong1");
        Tour.tap(login.findViewById(R.id.login_login));
        assertTrue(Tour.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertEquals("", BaseApplication.BasePreferences.getToken());
    }

    @Test
    public void registeringNeedsTheAgreementTicked() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_ed_phone, "13900000006");
        assertEquals("请同意协议", toastAfter(register, R.id.register_next));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        // The intent carries a phone and a code, as the earlier step passes them. Differing
        // passwords are refused before any request.
        Intent intent = new Intent().putExtra("phone", "13900000005").putExtra("code", "123456");
        Activity setPsw = Robolectric.buildActivity(SetPswActivity.class, intent).setup().get();
        type(setPsw, R.id.set_psw, "abc123");
        type(setPsw, R.id.set_psw_again, "abc124");
        assertEquals("两次输入的密码不一致", toastAfter(setPsw, R.id.set_psw_sure));
    }

    @Test
    public void registeringWithoutACheckedCodeIsRefused() throws Exception {
        // Code 123456 was never sent to this phone, so the server refuses the registration and no
        // screen follows.
        Intent intent = new Intent().putExtra("phone", "13900000004").putExtra("code", "123456");
        Activity setPsw = Robolectric.buildActivity(SetPswActivity.class, intent).setup().get();
        type(setPsw, R.id.set_psw, "abc123");
        type(setPsw, R.id.set_psw_again, "abc123");
        Tour.tap(setPsw.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(setPsw).getNextStartedActivity());
    }

    @Test
    public void aFailedRequestLeavesTheUserOnTheScreen() throws Exception {
        // Binding port 0 gets a free port, and closing it leaves nothing listening there.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // Points the harbhmore.server property at the closed port. The test expects the
        // registration request to fail there.
        System.setProperty("harbhmore.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_ed_phone, "13900000003");
        Tour.tap(register.findViewById(R.id.register_agreen));
        Tour.tap(register.findViewById(R.id.register_next));
        // The sleep and idle give the failed request's callback time to run on the main looper
        // before the checks.
        Thread.sleep(300);
        Tour.idleFor(100);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());
    }
}
