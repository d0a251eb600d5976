/*
 * Opens MemberActivity under Robolectric with a plain Intent and checks the identity state it
 * shows. The first test signs in as a non-distributor member. The second only starts the server,
 * leaves nobody signed in, and expects the screen to report the refusal.
 */
package com.lc.harbhmore.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The member screen a message opens (Intent as the message rows build it): the user's identity state from my/getInState. */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {

    private Activity open() {
        return Robolectric.buildActivity(MemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aMemberWhoIsNoDistributorIsAMember() throws Exception {
        Tour.signIn("13800000002", "abc123");
        Activity member = open();
        assertEquals("会员", text(member, R.id.title_name));
        // The title is set at once and read directly. The state label is filled after the server
        // answers, so it is polled through Tour.waitFor.
        assertTrue(Tour.waitFor(() -> text(member, R.id.member_state).equals("会员 已开通")));
    }

    @Test
    public void signedOutTheServerRefusesAndTheScreenSaysSo() throws Exception {
        Tour.startServer();
        Activity member = open();
        assertTrue(Tour.waitFor(() -> text(member, R.id.member_state).equals("请先登录")));
    }
}
