/*
 * Collected-article result: a code, a message, paging counters and a generic Item list that starts
 * empty.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollectArticleListInfo {

    public int code;
    public String message;
    public int total;
    public int per_page;
    public int current_page;
    public List<Item> list = new ArrayList<>();
}
