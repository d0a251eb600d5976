/*
 * Signs in, opens InvitationActivity and waits until the first invited member's row shows its
 * name, its kind and the 5.00 reward. It then taps that row, which opens a NormalShareDialog, and
 * taps the WeChat share.
 */
package com.lc.harbhmore.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.activity.InvitationActivity;
import com.lc.harbhmore.dialog.NormalShareDialog;
import com.lc.harbhmore.start.Tour;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 邀请有礼: the members bound to the user as inviter are listed; the invitation's share answers cancelled. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    @Test
    public void theInvitedFriendsShowAndTheShareIsCancelled() throws Exception {
        Tour.signIn("13800000001", "123456");
        Activity invitation = Robolectric.buildActivity(InvitationActivity.class, new Intent()).setup().get();
        RecyclerView rows = invitation.findViewById(R.id.invition_rec);
        // The joined row texts are matched as one string to wait for the full row. The next line
        // finds the amount as a text of its own.
        assertTrue(Tour.waitFor(() -> Tour.texts(rows).toString().contains("林间  邀请注册  5.00")));
        assertTrue(Tour.texts(rows).contains("5.00"));

        Tour.tap(rows.getChildAt(0));
        Dialog share = Tour.dialog();
        assertTrue(share instanceof NormalShareDialog);
        Tour.tap(share.findViewById(R.id.share_wechat));
        // The WeChat share closes the dialog, while the invitation screen itself stays open.
        assertFalse(share.isShowing());
        assertFalse(invitation.isFinishing());
    }
}
