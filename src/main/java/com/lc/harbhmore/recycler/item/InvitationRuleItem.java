/*
 * Holds the url of a rule page for one row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 规则
 */
public class InvitationRuleItem extends Item {

    public String url;

    public InvitationRuleItem() {
    }

}
