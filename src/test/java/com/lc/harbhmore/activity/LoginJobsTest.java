/*
 * Exercises sign-in, registration, password reset and third-party binding through the screens that
 * offer them. SMS codes are read from the server's inbox, and the token saved in preferences is
 * checked against the server's token table. Before each test the instance registers on the default
 * EventBus, and it unregisters after. Every UserInfo posted is collected, so assertSignedInAs can
 * check the latest one. code, type and opened are package-level helpers that LoginRulesTest
 * reuses.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.start.Tour;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in and registration jobs, each from the screen that offers it, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Kept in posting order. JUnit 4 makes a new instance for each test, so each test starts with
     * an empty list.
     */
    private final List<UserInfo> posted = new ArrayList<>();

    @Subscribe
    public void onEvent(UserInfo info) {
        posted.add(info);
    }

    @Before
    public void setUp() throws Exception {
        Tour.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps a finished test's instance from collecting events posted by later
        // tests.
        EventBus.getDefault().unregister(this);
    }

    /** The code of the last SMS the phone received. */
    static String code(String phone) throws Exception {
        // Waits for the phone's inbox entry and then removes it, so a later call for the same
        // phone waits for a new SMS.
        assertTrue("an SMS reached " + phone, Tour.waitFor(() -> Tour.server.inbox.containsKey(phone)));
        String sms = Tour.server.inbox.remove(phone);
        // the app takes a code once the sending is answered
        assertTrue(Tour.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // The code is the last six characters of the SMS text.
        return sms.substring(sms.length() - 6);
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen the given one opens after a request, and opens it. */
    static Activity opened(Activity from) throws Exception {
        // A one-element array lets the lambda hand the started screen out. The failure message
        // includes the latest toast, which usually says why nothing opened.
        Activity[] next = new Activity[1];
        assertTrue("a screen opened from " + from.getClass().getSimpleName() + " (" + ShadowToast.getTextOfLatestToast()
                + ")", Tour.waitFor(() -> (next[0] = Tour.next(from)) != null));
        return next[0];
    }

    /**
     * Linear search of users by phone; null when no user has it.
     */
    private JsonObject user(String phone) {
        for (int i = 0; i < Tour.server.state.getAsJsonArray("users").size(); i++) {
            JsonObject user = Tour.server.state.getAsJsonArray("users").get(i).getAsJsonObject();
            if (user.get("phone").getAsString().equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private void assertSignedInAs(String phone) {
        // The token is an empty string when nobody is signed in, as the refusal tests check.
        String token = BaseApplication.BasePreferences.getToken();
        // The server's tokens map each token to a user object, whose phone must be the expected
        // one.
        assertEquals(phone, Tour.server.tokens.get(token).get("phone").getAsString());
        assertEquals("the screens hear of the sign-in", token, posted.get(posted.size() - 1).token);
        // Each flow here expects state 2 on the last posted UserInfo once sign-in completes.
        assertEquals(2, posted.get(posted.size() - 1).state);
    }

    @Test
    public void signInWithPhoneAndPassword() throws Exception {
        Tour.signIn("13800000001", "123456");
        assertSignedInAs("13800000001");
        // The first seeded phone belongs to member id "1".
        assertEquals("1", BaseApplication.BasePreferences.readMemberId());
    }

    @Test
    public void signInWithAnSmsCodeRegistersANewPhone() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone_phone, "13900000009");
        Tour.tap(login.findViewById(R.id.login_phone_getver));
        // An unknown phone signing in with a valid code becomes a new user, whom assertSignedInAs
        // then finds on the server.
        type(login, R.id.login_phone_ver, code("13900000009"));
        Tour.tap(login.findViewById(R.id.login_login));
        assertTrue(Tour.waitFor(login::isFinishing));
        assertSignedInAs("13900000009");
    }

    @Test
    public void registerThenSignInWithIt() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_ed_phone, "13900000008");
        // Ticking the agreement is required before next proceeds, as LoginRulesTest checks.
        Tour.tap(register.findViewById(R.id.register_agreen));
        Tour.tap(register.findViewById(R.id.register_next));
        Activity writever = opened(register);
        assertEquals(WriteverActivity.class, writever.getClass());
        BaseApplication.BasePreferences.saveContact("400-800-1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        Tour.tap(writever.findViewById(R.id.writever_connect_kf));
        assertEquals("the service number is dialled", "tel:400-800-1234", shadowOf(writever).getNextStartedActivity().getDataString());
        // The first code is read and thrown away, so the resend below must supply the one typed.
        code("13900000008");
        // Sixty seconds of scheduler time pass before the resend tap.
        Tour.idleFor(60000);
        Tour.tap(writever.findViewById(R.id.writever_get_verification));
        type(writever, R.id.writever_ed_ma, code("13900000008"));
        Tour.tap(writever.findViewById(R.id.writever_next));
        Activity setPsw = opened(writever);
        // No wrong-code toast appeared, so the screen checked only the code typed after the
        // resend.
        assertFalse("the resent code waits for next", ShadowToast.showedToast("验证码错误"));
        type(setPsw, R.id.set_psw, "s3cret9");
        type(setPsw, R.id.set_psw_again, "s3cret9");
        Tour.tap(setPsw.findViewById(R.id.set_psw_sure));
        assertEquals(RegisterSuccessActivity.class, opened(setPsw).getClass());
        // Finishing registration also signs the new user in.
        assertSignedInAs("13900000008");

        Tour.signIn("13900000008", "s3cret9");
        assertSignedInAs("13900000008");
    }

    @Test
    public void forgottenPasswordIsReplacedThenSignsIn() throws Exception {
        Activity forget = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        type(forget, R.id.forgetpsw_ed_phone, "13800000002");
        Tour.tap(forget.findViewById(R.id.forgetpsw_next));
        Activity check = opened(forget);
        type(check, R.id.forgetpsw2_ed_ma, code("13800000002"));
        Tour.tap(check.findViewById(R.id.forgetpsw2_next));
        Activity reset = opened(check);
        assertEquals(ForgetPsw3Activity.class, reset.getClass());
        type(reset, R.id.set_psw, "n3wpass");
        type(reset, R.id.set_psw_again, "n3wpass");
        Tour.tap(reset.findViewById(R.id.set_psw_sure));
        assertTrue(Tour.waitFor(reset::isFinishing));
        // The server's user record now holds the new password.
        assertEquals("n3wpass", user("13800000002").get("password").getAsString());

        Tour.signIn("13800000002", "n3wpass");
        assertSignedInAs("13800000002");
    }

    @Test
    public void registeringAKnownPhoneShowsWhoseItIs() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_ed_phone, "13800000001");
        Tour.tap(register.findViewById(R.id.register_agreen));
        Tour.tap(register.findViewById(R.id.register_next));
        Activity already = opened(register);
        assertEquals(AlreadyRegisterActivity.class, already.getClass());
        // The screen loads the owner's details, and the seeded nickname 禾木 appears once that
        // answer arrives.
        assertTrue(Tour.waitFor(() -> Tour.texts(already.getWindow().getDecorView()).contains("禾木")));
    }

    @Test
    public void wechatSignInIsCancelledUnlessItAnswersThenBindsAPhone() throws Exception {
        // Installing a package under that name makes the app see the client as present, so the tap
        // goes to authorization.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Tour.tap(login.findViewById(R.id.login_login_wx));
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        // With no Platform.answer set, the tap ends as cancelled and no token is saved.
        assertEquals("", BaseApplication.BasePreferences.getToken());

        HashMap<String, Object> profile = new HashMap<>();
        profile.put("userID", "open-7");
        profile.put("unionid", "union-7");
        profile.put("nickname", "微信用户");
        profile.put("icon", "");
        // Platform.answer supplies the profile that authorization returns. Its unionid ends up on
        // the user bound below.
        Platform.answer = profile;
        Tour.tap(login.findViewById(R.id.login_login_wx));
        Activity bound = opened(login);
        assertEquals(ThreeBoundActivity.class, bound.getClass());
        type(bound, R.id.three_ed_phone, "13900000007");
        Tour.tap(bound.findViewById(R.id.three_get_verification));
        assertTrue("the screen has the send's answer", Tour.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        type(bound, R.id.three_ed_ma, code("13900000007"));
        Tour.tap(bound.findViewById(R.id.three_gl));
        // Binding posts a UserInfo when it completes, so the test polls for the first post before
        // checking it.
        assertTrue(Tour.waitFor(() -> !posted.isEmpty()));
        assertSignedInAs("13900000007");
        assertEquals("union-7", user("13900000007").get("union_id").getAsString());
    }
}
