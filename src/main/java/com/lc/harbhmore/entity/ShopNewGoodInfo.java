/*
 * Paged response whose list is a BaseArrayList created in an instance initializer, so it starts
 * empty rather than null.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.BaseArrayList;


public class ShopNewGoodInfo
{
    public int code;
    public String message;
    public int per_page;
    public int current_page;
    public int total;
    public BaseArrayList list;

    {
        list = new BaseArrayList();
    }
}
