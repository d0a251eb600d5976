/*
 * Drives the red-packet-to-balance screen under Robolectric against the server that Tour starts.
 * The first test goes through the start screen, signs in, opens the group-buying tile and moves
 * through its third and then second navigation tabs. It then checks the listed rows, the computed
 * total and the confirmation dialog. The second test opens the screen directly and checks that
 * submitting with no count is refused.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.CollageActivity;
import com.lc.harbhmore.activity.ConvertBalanceActivity;
import com.lc.harbhmore.activity.WelcomeActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Red packets to balance (opened after the start from the featured group shop's my page, its 兑换余额): the red packet earnings, the amount they come to, the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ConvertBalanceTest {

    @Test
    public void redPacketsThenConfirmTheConversion() throws Exception {
        // The server is started before WelcomeActivity so the start screen can fetch the shop
        // settings. The wait on the stored main text colour shows that fetch finished before
        // sign-in.
        Tour.startServer();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("the start stores the shop's colour", Tour.waitFor(() -> !BaseApplication.BasePreferences.getMainTextColorString().isEmpty()));
        Tour.signIn("13800000001", "123456");
        Activity collage = Tour.homeTile("拼团");
        assertEquals(CollageActivity.class, collage.getClass());
        Tour.tap(collage.findViewById(R.id.collage_navigation3));
        Tour.tap(collage.findViewById(R.id.collage_navigation2));
        // The convert button is found only once the second tab's page has been built, so the test
        // waits for it before tapping.
        assertTrue(Tour.waitFor(() -> collage.findViewById(R.id.convert_balance_btn) != null));
        Tour.tap(collage.findViewById(R.id.convert_balance_btn));
        Activity convert = Tour.next(collage);
        assertEquals(ConvertBalanceActivity.class, convert.getClass());
        RecyclerView rows = convert.findViewById(R.id.recycler_view);
        // Waiting on one known row text shows the conversion records have loaded into the list.
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("兑换日期:2026-11-28 20:00:00")));

        ((EditText) convert.findViewById(R.id.num_ed)).setText("3");
        // Typing 3 packets yields 30.00, so each packet converts to 10.00 here, and the total is
        // formatted with two decimals.
        assertEquals("30.00", ((EditText) convert.findViewById(R.id.total_ed)).getText().toString());
        Tour.tap(convert.findViewById(R.id.submit_btn));
        // The dialog text repeats both the packet count and the computed amount.
        assertTrue(Tour.texts(Tour.dialog().getWindow().getDecorView()).contains("确认消耗3福利红包兑换30.00元现金"));
    }

    @Test
    public void noNumberOpensNoConfirmation() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity convert = Robolectric.buildActivity(ConvertBalanceActivity.class).setup().get();
        Tour.tap(convert.findViewById(R.id.submit_btn));
        assertEquals("请输入兑换的福利红包数量", ShadowToast.getTextOfLatestToast());
        // The missing count is caught before any dialog opens: only the toast appears, and
        // Tour.dialog() returns null.
        assertNull(Tour.dialog());
    }
}
