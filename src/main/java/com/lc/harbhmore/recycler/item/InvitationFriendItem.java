/*
 * Holds a list of invited-friend records for one row, starting with an empty list.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class InvitationFriendItem extends Item {

    public List<Friend> list = new ArrayList<>();

    /**
     * A static nested type, so it can be created without an enclosing instance. It does not extend
     * Item.
     */
    public static class Friend {

        public String title;
        public String nickname;
        public String price;
        public String date_time;

    }

}
