/*
 * Runs the whole start of the app as one printed walkthrough under Robolectric, with no
 * assertions; the printed output is the result. It starts the local ShopServer and grants
 * permissions through Tour, builds WelcomeActivity and accepts the agreement dialog. It then keeps
 * opening every activity the current one started, ending any guide it meets and signing in on a
 * login screen that sits above another screen. Each screen's visible texts go through Tour.print,
 * and if the walk ends on MainActivity its home list and its fifth tab are laid out and printed as
 * well.
 */
package com.lc.harbhmore.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrilio.helper.pager.Guide;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.LoginActivity;
import com.lc.harbhmore.activity.MainActivity;
import com.lc.harbhmore.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start command (README): launches WelcomeActivity with BaseApplication against the shop server
 * stand-in, accepts the first-launch agreement, walks the guide, signs in on the login screen as a seeded user
 * and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Tour.startServer();
        Tour.allowPermissions();
        System.out.println("Shop server stand-in at " + Tour.server.url());
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Tour.print("WelcomeActivity", activity.getWindow().getDecorView());
        // The dialog is polled for on the main looper; if it doesn't show within 10 s, waitFor
        // returns false, Tour.dialog() gives null and the next line throws.
        Tour.waitFor(() -> Tour.dialog() != null);
        Dialog agreement = Tour.dialog();
        Tour.print("Agreement dialog (tapping 同意)", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agreement_affirm).performClick();
        // Advances the looper clock 600 ms so the delayed steps posted after agreeing can run and
        // start the next activity.
        Tour.idleFor(600);
        List<Activity> opened;
        // Stops once the latest screen starts nothing; openAll sorts a LoginActivity last, so
        // after the inner loop activity is the top screen of that batch.
        while (!(opened = Tour.openAll(activity)).isEmpty()) {
            for (Activity each : opened) {
                activity = each;
                Tour.print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            }
            Guide guide = activity.findViewById(R.id.guide_guide_view);
            if (guide != null) {
                System.out.println("   (tapping the last guide page)");
                Tour.endGuide(guide);
            }
            // Only a login screen opened together with another screen is signed in on, and size >
            // 1 ensures opened.get(size - 2) below exists; for [MainActivity, LoginActivity] it
            // yields MainActivity.
            if (activity instanceof LoginActivity && opened.size() > 1) {
                System.out.println("   (signing in: account tab, 13800000001 / 123456, tapping 登录)");
                Tour.tap(activity.findViewById(R.id.login_up_login));
                ((TextView) activity.findViewById(R.id.login_name_zh)).setText("13800000001");
                ((TextView) activity.findViewById(R.id.login_name_password)).setText("123456");
                Tour.tap(activity.findViewById(R.id.login_login));
                // If the login screen doesn't finish within 10 s the walk goes on anyway, and the
                // latest toast printed next shows what happened.
                Tour.waitFor(activity::isFinishing);
                System.out.println("   " + ShadowToast.getTextOfLatestToast());
                activity = opened.get(opened.size() - 2);
                Tour.print("back on " + activity.getClass().getSimpleName() + ", signed in", activity.getWindow().getDecorView());
            }
        }
        if (activity instanceof MainActivity) {
            View home = activity.findViewById(R.id.home_recycler_view);
            Tour.waitFor(() -> {
                // Each poll measures and lays the list out at a fixed 1080 by 20000 px so rows
                // that arrive from the server are bound to views before its texts are searched.
                home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                home.layout(0, 0, 1080, 20000);
                return Tour.texts(home).contains("猜你喜欢");
            });
            Tour.print("MainActivity, 首页 tab (its sections)", home);
            System.out.println("   (tapping the 我的 tab)");
            // Child 4 of main_tabs is the fifth tab, the one announced on the line above.
            Tour.tap(((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(4));
            View my = activity.findViewById(R.id.main_content);
            Tour.waitFor(() -> Tour.texts(my).contains("禾木"));
            Tour.print("MainActivity, 我的 tab", my);
        }
        System.out.println("== ended on " + activity.getClass().getSimpleName());
    }
}
