/*
 * Tests the team screens under Robolectric against the server state Tour exposes. The first test
 * lists the signed-in distributor's team and opens a member's detail by the row's parent view. The
 * second adds two earnings rows to the server before opening the detail, then reorders and filters
 * them. It picks a month with pickMonth, switches the sort tab, and reads the row order with
 * goods, which scrolls row by row so every bound row is seen.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.harbhmore.ClipboardShareTest;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.TeamMemberDetailActivity;
import com.lc.harbhmore.fragment.Rows;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My team: the members the signed-in distributor brought, one member's own team and that member's rows of a month. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Test
    public void teamMembersThenAMembersTeam() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView list = team.findViewById(R.id.recycler_view);
        assertTrue(Tour.waitFor(() -> Tour.texts(list).contains("林间")));
        // top_num_txt shows the team's member count, one here.
        assertEquals("1", ((TextView) team.findViewById(R.id.top_num_txt)).getText().toString());
        assertTrue(Tour.texts(list).contains("已购买2单"));

        // The click is on each row's parent view. It opens TeamMemberDetailActivity with the
        // member's id, "2", as the id extra.
        Tour.tap(list.getChildAt(0).findViewById(R.id.parent));
        Activity member = Tour.next(team);
        assertEquals(TeamMemberDetailActivity.class, member.getClass());
        assertEquals("2", member.getIntent().getStringExtra("id"));
        TextView name = member.findViewById(R.id.nike_name_txt);
        assertTrue(Tour.waitFor(() -> "林间".equals(name.getText().toString())));
        assertEquals("the member brought no one", "0", ((TextView) member.findViewById(R.id.tv_item2)).getText().toString());
    }

    @Test
    public void aMembersRowsOfAPickedMonth() throws Exception {
        Tour.signIn("13800000001", "123456");
        // earn appends rows to the wallet's fans_earnings array, so the month holds three goods
        // with quantities 1, 3 and the seeded row's 2.
        JsonArray earnings = Tour.server.state.getAsJsonObject("wallet").getAsJsonArray("fans_earnings");
        earn(earnings, "2026-12-09 09:00:00", "保温杯", 1); // the member's December: bought 12-02 (2), 12-09 (1), 12-05 (3)
        earn(earnings, "2026-12-05 20:30:00", "帆布包", 3);
        // ClipboardShareTest.team() supplies the team screen, whose first row then opens the
        // member's detail.
        Activity team = ClipboardShareTest.team();
        Tour.tap(((RecyclerView) team.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.parent));
        Activity member = Tour.next(team);
        RecyclerView rows = member.findViewById(R.id.recycler_view);
        assertTrue("购买日期 lists the member's rows, newest first", Tour.waitFor(() -> Tour.texts(rows).contains("保温杯")));
        assertTrue(Tour.texts(member.findViewById(R.id.my_team_tab)).contains("购买数量"));

        pickMonth(member, 2026, 12);
        // In the picked month the rows are listed by purchase time, latest first.
        assertTrue(Tour.waitFor(() -> goods(rows).equals(Arrays.asList("保温杯", "帆布包", "帆布鞋"))));
        Tour.tap(Rows.find(member.findViewById(R.id.my_team_tab), "购买数量"));
        // After the 购买数量 tab the rows follow quantity: 3, then 2, then 1.
        assertTrue("most bought first", Tour.waitFor(() -> goods(rows).equals(Arrays.asList("帆布包", "帆布鞋", "保温杯"))));
        pickMonth(member, 2026, 10);
        // The tenth month has no rows, so the list shows its empty text.
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("暂无记录～")));
    }

    private static void earn(JsonArray earnings, String time, String goods, int quantity) {
        // Deep-copying the second existing row keeps its other fields, so only the time, goods
        // name and quantity differ.
        JsonObject row = earnings.get(1).deepCopy().getAsJsonObject();
        row.addProperty("underOrder_time", time);
        row.addProperty("goods_name", goods);
        row.addProperty("quantity", quantity);
        earnings.add(row);
    }

    /** The goods names the list shows, in order, scrolled through row by row. */
    private static List<String> goods(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
            // Scrolling to each position and idling lets the recycler bind that row. A name
            // already seen is skipped, because a row can stay on screen across several scrolls,
            // and the result keeps first-seen order.
            rows.scrollToPosition(row);
            Tour.idleFor(0);
            for (String text : Tour.texts(rows)) {
                if (Arrays.asList("保温杯", "帆布包", "帆布鞋", "棉麻衬衫").contains(text) && !names.contains(text)) names.add(text);
            }
        }
        return names;
    }

    /** Turns 选择月份's wheels to the year and month and taps 确定. */
    private static void pickMonth(Activity member, int year, int month) {
        Tour.tap(member.findViewById(R.id.sy_rl));
        Dialog picker = Tour.dialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(year - 2018);
        ((WheelView) picker.findViewById(R.id.options2)).setCurrentItem(month - 1);
        // tx_finish confirms the picked month, and the member's list then reloads for it.
        Tour.tap(picker.findViewById(R.id.tx_finish));
    }
}
