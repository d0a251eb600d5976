/*
 * Adapter Item carrying a url string and a content string.
 */
package com.lc.harbhmore.entity;

import com.fenrilio.helper.adapter.Item;


public class WebItem extends Item
{
    public String url;
    public String content;
}
