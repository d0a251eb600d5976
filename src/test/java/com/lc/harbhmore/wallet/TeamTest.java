package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lc.harbhmore.ClipboardShareTest;
import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.MyTeamActivity;
import com.lc.harbhmore.activity.TeamMemberDetailActivity;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals("1", ((TextView) team.findViewById(R.id.top_num_txt)).getText().toString());
        assertTrue(Tour.texts(list).contains("已购买2单"));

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
        Activity team = ClipboardShareTest.team();
        Tour.tap(((RecyclerView) team.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.parent));
        Activity member = Tour.next(team);
        RecyclerView rows = member.findViewById(R.id.recycler_view);
        assertTrue("购买日期 lists the member's rows", Tour.waitFor(() -> Tour.texts(rows).contains("棉麻衬衫")));
        assertTrue(Tour.texts(member.findViewById(R.id.my_team_tab)).contains("购买数量"));

        pickMonth(member, 2026, 12);
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("帆布鞋") && !Tour.texts(rows).contains("棉麻衬衫")));
        pickMonth(member, 2026, 10);
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).contains("暂无记录～")));
    }

    /** Turns 选择月份's wheels to the year and month and taps 确定. */
    private static void pickMonth(Activity member, int year, int month) {
        Tour.tap(member.findViewById(R.id.sy_rl));
        Dialog picker = Tour.dialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(year - 2018);
        ((WheelView) picker.findViewById(R.id.options2)).setCurrentItem(month - 1);
        Tour.tap(picker.findViewById(R.id.tx_finish));
    }
}
