/*
 * Gathers three lists: plain strings, CollageingGroupList entries, and GroupMsgListItem entries
 * from CollageGroupPost. It also holds group_num and number strings. Every list starts empty, and
 * both strings start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.conn.CollageGroupPost;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageBroItem extends Item {
    public ArrayList<String> list = new ArrayList<>();

    public List<CollageingGroupList> collageingGroupLists = new ArrayList<>();

    public ArrayList<CollageGroupPost.GroupMsgListItem> onelist = new ArrayList<>();

    public String group_num;

    public String number;

    /**
     * Static nested class, so it can be created without a CollageBroItem; continue_time is a long
     * and defaults to 0.
     */
    public static class CollageingGroupList extends Item {
        public String avatar;
        public String nickname;
        public long continue_time;
        public String surplus_num;
        public String group_activity_attach_id;
        public String owner;
    }
}
