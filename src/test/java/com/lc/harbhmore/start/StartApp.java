package com.lc.harbhmore.start;

import android.app.Activity;
import android.app.Dialog;

import com.fenrilio.helper.pager.Guide;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): launches WelcomeActivity with BaseApplication against the shop server
 * stand-in, accepts the first-launch agreement, walks the guide and prints each screen it reaches.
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
        Tour.waitFor(() -> Tour.dialog() != null);
        Dialog agreement = Tour.dialog();
        Tour.print("Agreement dialog (tapping 同意)", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.agreement_affirm).performClick();
        Tour.idleFor(600);
        Activity next;
        while ((next = Tour.next(activity)) != null) {
            activity = next;
            Tour.print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            Guide guide = activity.findViewById(R.id.guide_guide_view);
            if (guide != null) {
                System.out.println("   (tapping the last guide page)");
                Tour.endGuide(guide);
            }
        }
        System.out.println("== ended on " + activity.getClass().getSimpleName());
    }
}
