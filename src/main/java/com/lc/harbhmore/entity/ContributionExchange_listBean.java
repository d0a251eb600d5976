/*
 * Exchange page response. Beside the code and message from BaseModle, data holds a card list and
 * two separately paged record lists, list and list_two, which share the
 * ContributionExchangeChildlistBean shape. Every nested object and list here is left null until
 * assigned.
 */
package com.lc.harbhmore.entity;

import java.util.List;

public class ContributionExchange_listBean extends BaseModle{
    /**
     * dollar_name : 平常心
     * dollar_price : 10.00
     * id : 1
     *
     * totalPage : 1
     * currentPage : 1
     * totalNumber : 4
     * list : [{"dollar_name":"1","dollar_price":"1.00","file":"1","order_number":"2","goods_name":"3","type":"4","create_time":"5"}]
     */

    public ContributionExchange_listDataBean data;

    public class ContributionExchange_listDataBean {
        public List<CardListItem> cardList;
        public ContributionExchangeChildlistBean list;//换卡红雨记录
        public ContributionExchangeChildlistBean list_two;//兑换记录
    }

    /**
     * One card entry; its price is kept as a string.
     */
    public class CardListItem {
        public String dollar_name;//平常心",
        public String dollar_price;//": "10.00",
        public String id;//": 1
    }

    /**
     * Paging envelope reused for both record lists.
     */
    public class ContributionExchangeChildlistBean {
        public int current_page;//": 1,
        public int last_page;//": 1,
        public int per_page;//": 15,
        public int total;//": 1,
        public List<ChildData> data;
    }

    /**
     * One record row; every field, the numeric ones included, is a string.
     */
    public class ChildData {
        public String file;//": "1",
        public String order_number;//": "2",
        public String goods_name;//": "3",
        public String type;//": "4",
        public String create_time;//": "5"
        public String dollar_price;//":"票子数量"
    }
}
