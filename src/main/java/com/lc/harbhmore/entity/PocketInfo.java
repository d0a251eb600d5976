package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a code, a message, paging counters and a list of adapter items that starts empty. It also
 * has three string fields named unused, been_used and have_expired.
 */
public class PocketInfo {
    public int code;
    public List<Item> list = new ArrayList<>();
    public String message;
    public String unused;
    public String been_used;
    public String have_expired;
    public int per_page;
    public int current_page;
    public int total;
}
