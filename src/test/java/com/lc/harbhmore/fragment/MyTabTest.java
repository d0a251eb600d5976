/*
 * Drives MainActivity's my tab under Robolectric for a signed-in member and for a guest, then
 * signs out through SettingActivity and signs in again. myTab builds MainActivity and taps the
 * tab. shows and count read what the tab displays. Each test first prepares the server with
 * Tour.signIn or Tour.startServer, then polls with Tour.waitFor, because the tab's texts are not
 * in place right after setup.
 */
package com.lc.harbhmore.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.SettingActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab (我的, MainActivity's tab 4): the user from my/index, or the offer to sign in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    /**
     * Returns MainActivity itself rather than a fragment, so callers look views up through the
     * whole activity.
     */
    public static Activity myTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getChildAt is zero-based, so this taps the fifth child of main_tabs; main_tabs must be a
        // ViewGroup for the cast.
        Tour.tap(((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(4));
        return main;
    }

    public static boolean shows(Activity main, String text) {
        // Matches whole texts only: Tour.texts yields one entry per text view, so "¥100" would not
        // match a view showing "¥100.00".
        return Tour.texts(main.findViewById(R.id.main_content)).contains(text);
    }

    /** The count shown on an order state's entry ("" when its badge is hidden). */
    public static String count(Activity main, String state) {
        // Rows.text scrolls my_rec row by row until a view's text equals the state exactly, and
        // throws an AssertionError if no row has it. The parent of that label is taken to be the
        // entry that also holds the badge.
        View entry = (View) Rows.text(main.findViewById(R.id.my_rec), state).getParent();
        TextView count = entry.findViewById(R.id.mine_order_type_num);
        // A hidden badge (INVISIBLE or GONE) reads as "", so an entry with nothing to count and
        // one with no badge compare alike.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    @Test
    public void signedInTheTabShowsTheUserAndFigures() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = myTab();
        // Waits for the member's name before anything else, so the later checks read a filled tab
        // rather than its defaults.
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
        assertTrue("balance", shows(main, "¥100.00"));
        assertTrue("order states", shows(main, "待付款") && shows(main, "退款/售后") && shows(main, "兑换记录"));
        // the seeded user's shipped order (status "3") counts under 待收货, none under 待付款
        assertEquals("1", count(main, "待收货"));
        assertEquals("", count(main, "待付款"));
        // the figures the wallet, earnings and agent screens show for the seeded user
        String[][] figures = {{"20", "采购券"}, {"35", "团币"}, {"5.00", "拼团收益"}, {"3.50", "团币收益"}, {"2.00", "红包收益"},
                {"¥12.50", "累计收益"}, {"¥0", "今日收益"}};
        // views is indexed in step with figures: views[i] must show figures[i][0], and
        // figures[i][1] names the figure in a failure. For example, tv_yhq must read "20".
        int[] views = {R.id.tv_yhq, R.id.tv_jf, R.id.tv_shou_yi_item, R.id.tv_shou_yi_item2, R.id.tv_shou_yi_item3,
                R.id.tv_dai_li_item2, R.id.tv_dai_li_item3};
        for (int i = 0; i < views.length; i++) {
            assertEquals(figures[i][1], figures[i][0], ((TextView) main.findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void signedOutTheTabOffersSignIn() throws Exception {
        // No sign-in, only the server, so the tab meets a guest.
        Tour.startServer();
        Activity main = myTab();
        assertTrue(Tour.waitFor(() -> shows(main, "登录/注册")));
        assertTrue(shows(main, "¥0"));
        Tour.tap(main.findViewById(R.id.mine_phone));
        // Only the intent is checked: Robolectric records the started activity, and nothing here
        // builds it.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingOutFromSettingsThenInAgain() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity main = myTab();
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
        Tour.tap(main.findViewById(R.id.mine_shezhi));
        // Tour.next hands back the activity started from main, built so it can be tapped.
        Activity settings = Tour.next(main);
        assertEquals(SettingActivity.class, settings.getClass());
        Tour.tap(settings.findViewById(R.id.setting_quit));
        // Quitting asks first, so the confirm button in the dialog Tour.dialog returns completes
        // the sign-out.
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
        assertTrue(settings.isFinishing());
        // The same main instance, never rebuilt, must switch back to the sign-in offer once
        // settings close.
        assertTrue(Tour.waitFor(() -> shows(main, "登录/注册")));

        // A fresh sign-in must show the member again on that same instance.
        Tour.signIn("13800000001", "123456");
        assertTrue(Tour.waitFor(() -> shows(main, "禾木")));
    }
}
