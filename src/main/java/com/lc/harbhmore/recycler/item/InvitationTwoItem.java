/*
 * Holds the people, order and pocket figures as strings.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 金额
 */
public class InvitationTwoItem extends Item {

    public String people;
    public String order;
    public String pocket;
}
