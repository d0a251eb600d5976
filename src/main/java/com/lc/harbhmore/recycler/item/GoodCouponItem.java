package com.lc.harbhmore.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class GoodCouponItem extends Item {

    public List<Coupon> list = new ArrayList<>();
    public String store_id;//店铺id
    public String goods_classify_id;//平台分类id
    /**
     * This is an inner class that needs an enclosing GoodCouponItem, built as outer.new Coupon().
     */
    public class Coupon extends Item {
        public String coupon_id;//优惠券id
        public String title;//优惠券名称
        public String actual_price;//优惠金额
        /**
         * 可变参数，是 优惠券  和代金券的区别
         * 优惠券： 满xx使用
         * 代金券：自动过期
         */
        public String full_subtraction_price;

        public String start_time;//开始时间
        public String end_time;//结束时间
        public int total_num;//发行量
        public int exchange_num;//兑换量
        public String state;//0-待使用，1-进行中,2-已过期，3-已使用
        public String member_state;//领取次数
        /**
         * This hides the outer goods_classify_id inside Coupon; reach the outer one as
         * GoodCouponItem.this.goods_classify_id.
         */
        public String goods_classify_id;//1为本店优惠券，2为平台优惠券
        public String store_id;
        /**
         * limit_num and get_count are ints and default to 0.
         */
        public int limit_num;//每人限领
        public int get_count;
        public boolean isChoose;
    }

}
