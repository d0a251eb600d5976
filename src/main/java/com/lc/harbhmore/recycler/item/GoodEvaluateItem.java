/*
 * Holds one evaluation summary: start is an int defaulting to 0, pic starts as "", and the other
 * fields start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

public class GoodEvaluateItem extends Item {
    public int start;
    public String comment;
    public String time;
    public String pic = "";
    public String attr;
    public String is_anonymous;
    public String commentNumber;
    public String nickname;
}
