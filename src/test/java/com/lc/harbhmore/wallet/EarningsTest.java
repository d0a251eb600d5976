/*
 * Checks two earnings screens under Robolectric. The first test starts the server and the start
 * screen, then waits for the shop switches before signing in. It opens ProfitActivity for
 * distribution id 1, reads the settled and unsettled totals, then taps the settled total to list
 * only settled rows. The second test opens MyEarningsActivity, reads the overall and first
 * per-kind amounts, opens the group earnings list and narrows it to today.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.GroupDeputyActivity;
import com.lc.harbhmore.activity.MyEarningsActivity;
import com.lc.harbhmore.activity.ProfitActivity;
import com.lc.harbhmore.activity.ProfitRecoverdActivity;
import com.lc.harbhmore.activity.WelcomeActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Earnings: the distributor's commission with its chart and detail lists, and the group/team/red-packet earnings. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {

    @Test
    public void commissionTotalsThenSettledRows() throws Exception {
        Tour.startServer();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue("the start reads the shop's switches", Tour.waitFor(() -> BaseApplication.swichInfo != null));
        Tour.signIn("13800000001", "123456");
        // The id extra names the distribution whose totals are loaded, here 1.
        Activity profit = Robolectric.buildActivity(ProfitActivity.class, new Intent().putExtra("id", "1")).setup().get();
        ViewGroup allSettled = profit.findViewById(R.id.profit_ljsy_yjs);
        // Each total container keeps its amount text in its first child. Waiting on the settled
        // amount covers the asynchronous load, so the unsettled amount can be read at once
        // afterwards.
        assertTrue(Tour.waitFor(() -> "¥21.80".equals(((TextView) allSettled.getChildAt(0)).getText().toString())));
        assertEquals("¥8.90", ((TextView) ((ViewGroup) profit.findViewById(R.id.profit_ljsy_wjs)).getChildAt(0)).getText().toString());

        // Tapping the settled-total container itself opens ProfitRecoverdActivity.
        Tour.tap(allSettled);
        Activity rows = Tour.next(profit);
        assertEquals(ProfitRecoverdActivity.class, rows.getClass());
        RecyclerView list = rows.findViewById(R.id.profit_recoverd_list);
        assertTrue(Tour.waitFor(() -> Tour.texts(list).contains("+¥12.90")));
        assertTrue(Tour.texts(list).contains("棉麻衬衫 x1"));
        // The unsettled total is 8.90, and a row with that amount must not reach the settled list.
        assertTrue("unsettled rows stay out", !Tour.texts(list).contains("+¥8.90"));
    }

    @Test
    public void earningsByKindThenTheGroupList() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        TextView all = earnings.findViewById(R.id.profit_txt);
        // The overall total is awaited, because the per-kind amounts below are filled by the same
        // load.
        assertTrue(Tour.waitFor(() -> "¥10.50".equals(all.getText().toString())));
        assertEquals("¥5.00", ((TextView) earnings.findViewById(R.id.price_item01)).getText().toString());

        Tour.tap(earnings.findViewById(R.id.group_deputy));
        Activity group = Tour.next(earnings);
        assertEquals(GroupDeputyActivity.class, group.getClass());
        RecyclerView list = group.findViewById(R.id.recycler_view);
        assertTrue(Tour.waitFor(() -> Tour.texts(list).contains("拼团奖励")));
        Tour.tap(group.findViewById(R.id.today_btn));
        // today_btn reloads the same list, and the empty-list text shows the server holds no group
        // earnings dated today.
        assertTrue("no group earnings today", Tour.waitFor(() -> Tour.texts(list).contains("暂无记录～")));
    }
}
