/*
 * Shows the invitation rules of an InvitationRuleItem as the text of a single row.
 */
package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationRuleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The invitation rules.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {
    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationRuleItem data) {
        // The text comes from the item's url field and is set as plain text, so whatever that
        // string holds is shown literally, not loaded.
        TextView rule = itemView.findViewById(R.id.invitation_rule);
        rule.setText(data.url);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_rule;
    }
}
