/*
 * Tests the settings screen and the profile behind it against the member JSON in
 * Tour.server.state. There are two entry routes: openSettings builds SettingActivity directly, and
 * fromMyTab signs in and goes through MainActivity's fifth tab and its settings icon. user,
 * settings and openSettings are also used by SecurityJobsTest and ServiceJobsTest. The @After
 * restore resets member 13800000001's nickname and avatar. Other changes, such as union_id, are
 * undone by the tests themselves.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.eventbus.UserInfo;
import com.lc.harbhmore.start.Tour;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.framework.Platform;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, opened as the my page's settings icon opens it, and the profile behind it. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Linear search by phone string that returns the first match; AssertionError names the phone
     * when none matches.
     */
    static JsonObject user(String phone) {
        for (com.google.gson.JsonElement each : Tour.server.state.getAsJsonArray("users")) {
            if (each.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return each.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + phone);
    }

    static Activity settings() throws Exception {
        Tour.signIn("13800000001", "123456");
        return openSettings();
    }

    /** Settings as a member reaches them from the start: signed in, Main's my tab, its settings icon. */
    static Activity fromMyTab() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the fifth child of main_tabs, then waits for the nickname "禾木" to show before the
        // settings icon is tapped.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        assertTrue(Tour.waitFor(() -> Tour.texts(main.findViewById(R.id.main_content)).contains("禾木")));
        Tour.tap(main.findViewById(R.id.mine_shezhi));
        return Tour.next(main);
    }

    /** Settings as the signed-in member opens them from the my page. */
    static Activity openSettings() throws Exception {
        Activity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        TextView nickname = setting.findViewById(R.id.setting_nickname);
        // A non-empty nickname shows the screen has loaded the member.
        assertTrue(Tour.waitFor(() -> nickname.getText().length() > 0));
        return setting;
    }

    static Activity profile() throws Exception {
        Activity setting = settings();
        Tour.tap(setting.findViewById(R.id.setting_myinfomation));
        // The profile screen is reached by tapping the settings row, then waited on until its
        // nickname is filled.
        Activity profile = Tour.next(setting);
        TextView nickname = profile.findViewById(R.id.personal_nickname_text);
        assertTrue(Tour.waitFor(() -> nickname.getText().length() > 0));
        return profile;
    }

    @After
    public void restore() {
        user("13800000001").addProperty("nickname", "禾木");
        user("13800000001").addProperty("avatar", "");
    }

    @Test
    public void settingsShowTheMemberAndOpenEachScreen() throws Exception {
        Activity setting = settings();
        assertEquals("禾木", ((TextView) setting.findViewById(R.id.setting_nickname)).getText().toString());
        assertEquals("用户名:13800000001", ((TextView) setting.findViewById(R.id.setting_username)).getText().toString());
        // rows and screens are parallel arrays of 8 entries: tapping rows[i] must start
        // screens[i]. Each tap comes from the same settings screen, and Tour.next takes the newly
        // started one.
        int[] rows = {R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security, R.id.setting_connect,
                R.id.setting_soundandbro, R.id.setting_feedback, R.id.setting_aboutus, R.id.setting_copyright};
        Class<?>[] screens = {PersonalInfoActivity.class, AddressActivity.class, SecurityActivity.class,
                AccountAssociationActivity.class, SoundAndNoticeSettingActivity.class, FeedBackActivity.class, AboutUsActivity.class,
                ShopIdentificationActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Tour.tap(setting.findViewById(rows[i]));
            assertEquals(screens[i], Tour.next(setting).getClass());
        }
    }

    @Test
    public void aboutUsShowsTheAppsVersion() throws Exception {
        Activity setting = fromMyTab();
        Tour.tap(setting.findViewById(R.id.setting_aboutus));
        Activity about = Tour.next(setting);
        assertEquals("Harbhmore V1.0", ((TextView) about.findViewById(R.id.plain_text)).getText().toString());
    }

    @Test
    public void accountAssociationBindsWechatThroughItsSignInAndUnbindsIt() throws Exception {
        Activity setting = fromMyTab();
        Tour.tap(setting.findViewById(R.id.setting_connect));
        Activity association = Tour.next(setting);
        TextView state = association.findViewById(R.id.account_wechat_state);
        assertTrue(Tour.waitFor(() -> "未绑定".equals(state.getText().toString())));
        Tour.tap(association.findViewById(R.id.account_wechat));
        // The first tap, before this test sets Platform.answer, must end with the "取消授权" toast.
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());

        HashMap<String, Object> profile = new HashMap<>();
        profile.put("userID", "open-8");
        profile.put("unionid", "union-8");
        // Platform.answer gets a profile with userID and unionid. The bound member's union_id must
        // then equal that unionid.
        Platform.answer = profile;
        Tour.tap(association.findViewById(R.id.account_wechat));
        assertTrue(Tour.waitFor(() -> "已绑定".equals(state.getText().toString())));
        assertEquals("union-8", user("13800000001").get("union_id").getAsString());

        Tour.tap(association.findViewById(R.id.account_wechat));
        // Tapping a bound account asks for confirmation; affirming must reset union_id to "".
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(Tour.waitFor(() -> "未绑定".equals(state.getText().toString())));
        assertEquals("", user("13800000001").get("union_id").getAsString());
    }

    @Test
    public void clearCacheAsksThenEmptiesIt() throws Exception {
        Activity setting = settings();
        Tour.tap(setting.findViewById(R.id.setting_clear));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_left_affirm));
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // The size label is the clear row's third child, index 2, and must read "0K" once the
        // cache is cleared.
        TextView size = (TextView) ((android.view.ViewGroup) setting.findViewById(R.id.setting_clear)).getChildAt(2);
        assertEquals("0K", size.getText().toString());
    }

    public static class Listener {
        final List<UserInfo> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(UserInfo info) {
            seen.add(info);
        }
    }

    @Test
    public void logOutDropsTheTokenAndTellsTheScreens() throws Exception {
        Activity setting = settings();
        Listener listener = new Listener();
        EventBus.getDefault().register(listener);
        // Unregistering in finally keeps a failing tap from leaving the listener on the default
        // bus for later tests.
        try {
            Tour.tap(setting.findViewById(R.id.setting_quit));
            Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("", BaseApplication.BasePreferences.getToken());
        // The first event seen must carry state 8 and an empty token.
        assertEquals(8, listener.seen.get(0).state);
        assertEquals("", listener.seen.get(0).token);
        assertTrue(setting.isFinishing());
    }

    @Test
    public void nicknameIsSavedAndShownAgain() throws Exception {
        Activity profile = profile();
        Tour.tap(profile.findViewById(R.id.personal_nickname));
        Activity edit = Tour.next(profile);
        EditText name = edit.findViewById(R.id.edit_nickname_name);
        assertEquals("禾木", name.getText().toString());
        name.setText("新的昵称");
        Tour.tap(edit.findViewById(R.id.edit_nickname_save));
        assertTrue(Tour.waitFor(edit::isFinishing));
        assertEquals("新的昵称", user("13800000001").get("nickname").getAsString());
        assertEquals("新的昵称", ((TextView) profile.findViewById(R.id.personal_nickname_text)).getText().toString());
        // Signing in again and opening a fresh settings screen shows the saved nickname as read
        // back, not a value held by the old screen.
        Activity again = settings();
        assertEquals("新的昵称", ((TextView) again.findViewById(R.id.setting_nickname)).getText().toString());
    }

    @Test
    public void nicknameEmptyOrWithSignsIsRefused() throws Exception {
        Tour.signIn("13800000001", "123456");
        // Opened directly with a "nickname" extra, which prefills the field.
        Activity edit = Robolectric.buildActivity(NickNameActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NickNameActivity.class).putExtra("nickname", "禾木")).setup().get();
        Tour.tap(edit.findViewById(R.id.edit_nickname_clear));
        Tour.tap(edit.findViewById(R.id.edit_nickname_save));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.edit_nickname_name)).setText("禾 木!");
        Tour.tap(edit.findViewById(R.id.edit_nickname_save));
        assertEquals(edit.getString(R.string.invalid_nickname_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("禾木", user("13800000001").get("nickname").getAsString());
    }

    @Test
    public void headImageFromAlbumOrCameraIsUploaded() throws Exception {
        Activity profile = profile();
        File picked = File.createTempFile("album", ".jpg");
        // The picked file has exactly 1234 bytes. The expected avatar suffixes carry the byte
        // count, 1234 here and 2048 for the camera, which tells the two uploads apart.
        Files.write(picked.toPath(), new byte[1234]);
        Tour.tap(profile.findViewById(R.id.personal_avatar));
        Tour.tap(Tour.dialog().findViewById(R.id.head_album));
        Intent album = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // Returns the album pick as a file Uri of the temp image.
        shadowOf(profile).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(Tour.waitFor(() -> user("13800000001").get("avatar").getAsString().endsWith("-1234.jpg")
                && BaseApplication.BasePreferences.readAvatar().endsWith("-1234.jpg")));

        Tour.tap(profile.findViewById(R.id.personal_avatar));
        Tour.tap(Tour.dialog().findViewById(R.id.head_camera));
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera Intent's EXTRA_OUTPUT names the file the app will read. The test writes 2048
        // bytes there and returns RESULT_OK with no data, as a camera app does.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(output.getPath()).toPath(), new byte[2048]);
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(Tour.waitFor(() -> user("13800000001").get("avatar").getAsString().endsWith("-2048.jpg")));
        // After the second upload, the avatar saved in preferences must equal the server's new
        // value.
        assertTrue("the app keeps the new head image", Tour.waitFor(() ->
                user("13800000001").get("avatar").getAsString().equals(BaseApplication.BasePreferences.readAvatar())));
    }
}
