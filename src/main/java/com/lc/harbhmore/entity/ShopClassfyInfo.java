/*
 * Response holder whose list of adapter Items is created by an instance initializer, so it starts
 * empty rather than null.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;


public class ShopClassfyInfo
{
    public int code;
    public String message;
    public List<Item> list;

    {
        list = new ArrayList<>();
    }
}
