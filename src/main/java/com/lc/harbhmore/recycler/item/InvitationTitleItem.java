/*
 * Carries the qr string for the invitation header row.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class InvitationTitleItem extends Item {

    public String qr;
}
