/*
 * Signs in as the seeded agent and opens both profit screens straight from intents. The cumulative
 * screen is checked for its region, time and piece-count rows and for the profit and delivery
 * totals. Today's screen is then awaited until its totals read zero.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Agent profit: the cumulative rows and their sums; today has none of the seeded rows. */
@RunWith(RobolectricTestRunner.class)
public class AgentProfitTest {

    @Test
    public void cumulativeProfitThenTodays() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity cumulative = Robolectric.buildActivity(DeputyCumulativeActivity.class, new Intent()).setup().get();
        RecyclerView rows = cumulative.findViewById(R.id.recycler_view);
        // Waits for the first load; the other row texts and the totals are read only after it.
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("黑龙江省哈尔滨市")));
        assertTrue(Tour.texts(rows).contains("2026-11-28 20:00:00"));
        assertEquals("¥12.50", ((TextView) cumulative.findViewById(R.id.profit_txt)).getText().toString());
        assertEquals("3", ((TextView) cumulative.findViewById(R.id.take_delivery_txt)).getText().toString());
        assertTrue(Tour.texts(rows).contains("3件"));

        Activity today = Robolectric.buildActivity(DeputyTodayProfitActivity.class, new Intent()).setup().get();
        TextView profit = today.findViewById(R.id.profit_txt);
        // Today's profit is shown without decimals, unlike the cumulative ¥12.50.
        assertTrue(Tour.waitFor(() -> "¥0".equals(profit.getText().toString())));
        assertEquals("0", ((TextView) today.findViewById(R.id.take_delivery_txt)).getText().toString());
    }
}
