/*
 * Serializable record of one group purchase: goods and activity ids, title, image, prices,
 * attribute, status codes, remaining time, and three member lists that start empty. status and
 * state are strings, so a check like "1".equals(status) stays false when they are null. group_num
 * and end_time are ints, and continue_time is a long, all defaulting to 0.
 */
package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollinglItem extends Item  implements Serializable {
    public String mid;
    public String thumb_img;//文件路径
    public String title;
    public int group_num, end_time;
    /**
     * avatar starts as "" rather than null, so unlike thumb_img it can be read without a null
     * check.
     */
    public String avatar="";//头像
    public String status;//组团状态：0-待组团，1-已成团 2-拼团失败
    public String group_activity_id;
    public long continue_time;//剩余时间
    public List<GroupMember> groupMemberList = new ArrayList<>();
   public List<GroupMember> chenggong = new ArrayList<>();
    public List<GroupMember> shibai = new ArrayList<>();
    public String shop_price;//商品进行中的最低价
    public String group_price;//拼团商品最低价
    public String attr;//商品规格
    public String order_attach_id;
    public String group_activity_attach_id;
    public String goods_id;
    /**
     * 判断是单独购买  还是 拼团
     */
    public String group_type;
    public String owner_id;
    /**
     * 1-付款后未插入数据的订单（需要插入数据），
     * 2-已经在marketing_group_activity插入数据，但未满员，
     * 3-已插入数据并且满员，
     * 4-团长已退款
     */
    public String state;
    /**
     * Static and Serializable, so the member lists can be serialized along with the outer item.
     */
    public static class GroupMember implements Serializable {
        public String avatar;
        public String nickname;
        public String member_id;
        public String group_id;
    }
}
