package com.lc.harbhmore.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.harbhmore.R;
import com.lc.harbhmore.recycler.item.InvitationRuleItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

/**
 * The invitation rules.
 */
public class InvitationRuleView extends ViewHolder<InvitationRuleItem> {
    @BindView(R.id.invitation_rule)
    TextView rule;

    public InvitationRuleView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public void load(int position, InvitationRuleItem data) {
        rule.setText(data.url);
    }

    @Override
    public int resourceId() {
        return R.layout.item_invitation_rule;
    }
}
