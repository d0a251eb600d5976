/*
 * Group detail result: ids that default to empty strings, the count of missing members, paging
 * counters and a GoodsItem list.
 */
package com.lc.harbhmore.entity;

import com.lc.harbhmore.recycler.item.CollinglItem;
import com.lc.harbhmore.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {


    /**
     * code : 1
     * message : 请求成功
     * group_activity_attach_id : 4
     * stillleft : 2 还缺人数

     */

    public int code;
    public String message;
    /**
     * Empty-string defaults keep these ids non-null on a new instance.
     */
    public String group_activity_attach_id = "";
    public String member_id = "";
    public int stillleft; //还缺人数


    public int total; //总条数
    public int per_page; //一页条数
    public int current_page; //第几页
    public List<GoodsItem> list = new ArrayList<>();

    /**
     * Not initialised, so it is null unless assigned.
     */
    public CollinglItem collinglItem;
}
