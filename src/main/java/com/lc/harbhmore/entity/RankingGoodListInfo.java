package com.lc.harbhmore.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a page of GoodItem entries with a code, a message and paging counters; the list starts
 * empty.
 */
public class RankingGoodListInfo {
    public List<GoodItem> list = new ArrayList<>();
    public int code;
    public String message;
    public int per_page;
    public int current_page;//当前页
    public int total;
}
