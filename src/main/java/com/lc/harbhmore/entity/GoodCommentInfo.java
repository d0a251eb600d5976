/*
 * A comment page for goods details: a tab header item, GoodDeatilsComentItem rows in a list that
 * starts empty, and paging counters.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.GoodDeatilsComentItem;
import com.lc.harbhmore.recycler.item.GoodDeatilsComentTabItem;

import java.util.ArrayList;
import java.util.List;

public class GoodCommentInfo {


    public GoodDeatilsComentTabItem tabItem;// tab头
    public List<GoodDeatilsComentItem> list = new ArrayList<>();
    public String message;
    public int code;
    public int total;
    public int per_page;
    public int current_page;

}
