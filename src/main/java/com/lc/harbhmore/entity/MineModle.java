/*
 * Serializable holder for a profile response. Its data block splits into user info, distribution
 * info, an encrypt block and two lists of keyed entries, each entry holding key, image, title and
 * count strings. Each nested class is a non-static inner class that also implements Serializable.
 */
package com.lc.harbhmore.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MineModle implements Serializable {

    public MineData data;
    /**
     * This code is a String, whereas most sibling holders use an int code, so compare it as text.
     */
    public String code;
    public String message;


    /**
     * Java serialization of an inner-class instance also writes its hidden reference to the
     * enclosing MineModle. This works because MineModle is Serializable as well.
     */
    public class MineData implements Serializable {

        public UserInfo userInfo;
        public Distribution distribution;
        public Encrypt encrypt;
        /**
         * Both lists start empty rather than null.
         */
        public ArrayList<OrderStatData> orderStat = new ArrayList<>();
        public ArrayList<AssistantData> assistant = new ArrayList<>();
    }

    public class UserInfo implements Serializable {

        public String nickname;
        public String avatar;
        public String pin;
        public String tuan;
        public String hong;
        public String usable_money;
        public String rank_img;
        public String in_state;
        public String information;
        public String card_number;
        public String growth_value;
        public String contribution;
        public String profit;
        public String today_profit;
        public String top_currency;
        public String distribution_superior;
        public String phone;
    }

    public class Distribution implements Serializable {

        public String distribution_id;
        public String distribution_status;
        public String distribution_level_id;
        public String mark_alias;
        public String level_title;
        public String level_pos;
    }

    /**
     * Has the same fields as AssistantData but is a distinct type, so the two are not
     * interchangeable.
     */
    public class OrderStatData implements Serializable {

        public String key;
        public String img;
        public String title;
        public String count;
    }

    public class AssistantData implements Serializable {

        public String key;
        public String img;
        public String title;
        public String count;
    }

    public class Encrypt implements Serializable {
        public String parameter;
    }
}
