/*
 * Lists the invited friends of an InvitationFriendItem inside one row, adding a plain TextView for
 * each friend, built in code.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationFriendItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The invited friends, one line each.
 */
public class InvitationFriendView extends ViewHolder<InvitationFriendItem> {
    public InvitationFriendView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationFriendItem data) {
        LinearLayout friends = itemView.findViewById(R.id.invitation_friends);
        // Clears earlier lines first, since load can run again on the same view and would
        // otherwise append duplicates; an empty list leaves the block empty.
        friends.removeAllViews();
        for (InvitationFriendItem.Friend friend : data.list) {
            TextView row = new TextView(context);
            // Joins nickname, title, price and date_time with two spaces, so A, x, 9.9, d gives "A
            // x  9.9  d"; a null field prints as null.
            row.setText(friend.nickname + "  " + friend.title + "  " + friend.price + "  " + friend.date_time);
            friends.addView(row);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_friend;
    }
}
