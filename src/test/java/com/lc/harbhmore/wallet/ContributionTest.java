/*
 * Tests the contribution screens against the local ShopServer, reading the contribution object
 * stored under key "1" to compare with what is shown. exchange() taps one card's exchange button
 * in the exchange page's horizontal list and confirms the dialog. The first test checks the usable
 * amount and the records, reaches the exchange page through the release screen and exchanges the
 * first card. The second exchanges the second card and expects a refusal with the server's value
 * unchanged.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MyContributionActivity;
import com.lc.harbhmore.activity.MyContributionChildViewActivity;
import com.lc.harbhmore.activity.MyContributionChildViewActivity2;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Contribution: the usable contribution and its records, exchanged for cards on the exchange page. */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest {

    private static JsonObject mine() {
        return Tour.server.state.getAsJsonObject("wallet").getAsJsonObject("contribution").getAsJsonObject("1");
    }

    /**
     * card is a child index in the horizontal list, so only rows already laid out as views can be
     * reached.
     */
    private static void exchange(Activity page, int card) {
        RecyclerView cards = page.findViewById(R.id.horizontal_recycler_view);
        Tour.tap(cards.getChildAt(card).findViewById(R.id.contribution_exchange));
        Tour.tap(Tour.dialog().findViewById(R.id.affirm_affirm));
    }

    @Test
    public void balanceThenExchangeACard() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity home = Robolectric.buildActivity(MyContributionActivity.class).setup().get();
        TextView usable = home.findViewById(R.id.top_num_txt);
        String before = mine().get("use").getAsString();
        // The usable figure on screen has to match the server's use value.
        assertTrue(Tour.waitFor(() -> before.equals(usable.getText().toString())));
        assertTrue(Tour.texts(home.findViewById(R.id.recycler_view)).contains("棉麻衬衫"));

        Tour.tap(home.findViewById(R.id.top_num_ll2));
        Activity release = Tour.next(home);
        assertEquals(MyContributionChildViewActivity2.class, release.getClass());
        View exchange = release.findViewById(R.id.dui_huan);
        int[] at = new int[2];
        // Runs pending layout first so getLocationInWindow and getHeight return laid-out values.
        ShadowLooper.idleMainLooper();
        exchange.getLocationInWindow(at);
        // The button has to end within the window's height, since a user can't tap below it;
        // Tour.tap only checks that a view is shown and has a size.
        assertTrue("兑换 lies inside the window", at[1] + exchange.getHeight() <= release.getWindow().getDecorView().getHeight());
        Tour.tap(exchange);
        Activity page = Tour.next(release);
        assertEquals(MyContributionChildViewActivity.class, page.getClass());
        RecyclerView cards = page.findViewById(R.id.horizontal_recycler_view);
        // Two exchange cards are expected; the two tests use index 0 and index 1.
        assertTrue(Tour.waitFor(() -> cards.getChildCount() == 2));
        exchange(page, 0);
        RecyclerView records = page.findViewById(R.id.recycler_view);
        assertTrue(Tour.waitFor(() -> Tour.texts(records).contains("平常心")));
        // Exchanging the first card costs 10, for example a use of 50 drops to 40.
        assertEquals(Integer.parseInt(before) - 10, mine().get("use").getAsInt());
    }

    @Test
    public void notEnoughContributionIsRefused() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity home = Robolectric.buildActivity(MyContributionActivity.class).setup().get();
        // Here the page is reached from top_num_ll and its class is not checked; the test needs
        // only its two cards.
        Tour.tap(home.findViewById(R.id.top_num_ll));
        Activity page = Tour.next(home);
        RecyclerView cards = page.findViewById(R.id.horizontal_recycler_view);
        assertTrue(Tour.waitFor(() -> cards.getChildCount() == 2));
        String before = mine().get("use").getAsString();
        exchange(page, 1);
        assertTrue(Tour.waitFor(() -> "贡献值不足".equals(ShadowToast.getTextOfLatestToast())));
        // An unchanged use value shows the refusal came before any deduction on the server.
        assertEquals(before, mine().get("use").getAsString());
    }
}
