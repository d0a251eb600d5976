/*
 * Builds the invitation screen list by pairing four item classes (title, second block, friend and
 * rule items) with their view classes in the constructor. The context is taken as a plain Object
 * and handed on to AppRecyclerAdapter.
 */
package com.lc.harbhmore.adapter;

import com.lc.harbhmore.recycler.item.InvitationFriendItem;
import com.lc.harbhmore.recycler.item.InvitationRuleItem;
import com.lc.harbhmore.recycler.item.InvitationTitleItem;
import com.lc.harbhmore.recycler.item.InvitationTwoItem;
import com.lc.harbhmore.recycler.view.InvitationFriendView;
import com.lc.harbhmore.recycler.view.InvitationRuleView;
import com.lc.harbhmore.recycler.view.InvitationTitleView;
import com.lc.harbhmore.recycler.view.InvitationTwoView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Object context) {
        super(context);

        addItemHolder(InvitationTitleItem.class, InvitationTitleView.class);
        addItemHolder(InvitationTwoItem.class, InvitationTwoView.class);
        addItemHolder(InvitationFriendItem.class, InvitationFriendView.class);
        addItemHolder(InvitationRuleItem.class, InvitationRuleView.class);
    }
}
