/*
 * Shows three invitation figures of an InvitationTwoItem in one row: the people invited, their
 * orders and the red packets they brought.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationTwoItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * Invited people, their orders and the red packets they brought.
 */
public class InvitationTwoView extends ViewHolder<InvitationTwoItem> {
    public InvitationTwoView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationTwoItem data) {
        // The three TextViews are looked up on each bind and filled straight from the item's
        // strings with no formatting, so the values show exactly as the item holds them.
        TextView people = itemView.findViewById(R.id.invitation_people);
        TextView order = itemView.findViewById(R.id.invitation_order);
        TextView pocket = itemView.findViewById(R.id.invitation_pocket);
        people.setText(data.people);
        order.setText(data.order);
        pocket.setText(data.pocket);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_two;
    }
}
