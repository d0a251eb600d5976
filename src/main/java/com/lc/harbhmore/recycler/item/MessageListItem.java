/*
 * A plain result holder that does not extend Item. It carries a response code and message, paging
 * counts (current_page, per_page, total) and three separate lists for logistics, notice and
 * discount messages, each starting empty.
 */
package com.lc.harbhmore.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息接口
 */
public class MessageListItem {

    public int code;
    public String message;
    public int current_page;
    public int per_page;
    public int total;


    // 物流
    public List<MessageLogisticsItem> logisticsItems = new ArrayList<>();
    // 公告
    public List<MessageNoticeItem> noticeItems = new ArrayList<>();
    // 折扣
    public List<MessageDiscountItem> discountItems = new ArrayList<>();

}
