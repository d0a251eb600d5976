package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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

/** My team: the members the signed-in distributor brought, and one member's own team. */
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
}
