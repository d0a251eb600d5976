package com.lc.harbhmore.fragment;

import android.app.Activity;
import android.view.ViewGroup;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.SettingActivity;
import com.lc.harbhmore.start.Tour;
import com.lc.harbhmore.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab (我的, MainActivity's tab 4): the user from my/index, or the offer to sign in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * The header's taps go through Utils.notFastClick, which keeps the last accepted tap's clock time in a
     * static. Robolectric keeps statics from test to test but starts each test's clock again, as no new
     * process would: start it as a new process does.
     */
    static void newProcess() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    static Activity myTab() throws Exception {
        newProcess();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        return main;
    }

    static boolean shows(Activity main, String text) {
        return Tour.texts(main.findViewById(R.id.main_content)).contains(text);
    }

    @Test
    public void signedInTheTabShowsTheUserAndFigures() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = myTab();
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
        assertTrue("balance", shows(main, "¥100.00"));
        assertTrue("order states", shows(main, "待付款") && shows(main, "退款/售后") && shows(main, "兑换记录"));
    }

    @Test
    public void signedOutTheTabOffersSignIn() throws Exception {
        Tour.startServer();
        Activity main = myTab();
        assertTrue(Tour.waitFor(() -> shows(main, "登录/注册")));
        assertTrue(shows(main, "¥0"));
        Tour.tap(main.findViewById(R.id.mine_phone));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutFromSettingsThenInAgain() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = myTab();
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
        Tour.tap(main.findViewById(R.id.mine_shezhi));
        Activity settings = Tour.next(main);
        assertEquals(SettingActivity.class, settings.getClass());
        Tour.tap(settings.findViewById(R.id.setting_quit));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(settings.isFinishing());
        assertTrue(Tour.waitFor(() -> shows(main, "登录/注册")));

        Tour.signIn("13800000001", "123456");
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
    }
}
