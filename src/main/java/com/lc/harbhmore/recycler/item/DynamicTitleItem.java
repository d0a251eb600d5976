/*
 * Serializable header data in which logo, store_name and state start as "", while title, store_id
 * and hit start as null.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;

/**
 * 动态标题item
 */
public class DynamicTitleItem extends Item implements Serializable {
    public String logo = "";
    public String store_name = "";
    public String title;
    public String state = "";//  “动态”的状态 （1待审核，2动态正在审核，3动态已审核，4识别下架，5违规下架）
    public String store_id;
    public String hit;
}
