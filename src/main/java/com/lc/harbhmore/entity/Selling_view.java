/*
 * Nests selling data: a float default price, a member_info with top_currency and avatar, a
 * least_selling_count string and left and right unit price strings.
 */
package com.lc.harbhmore.entity;

public class Selling_view extends BaseModle{


    public SellingViewData data;

    public class SellingViewData {

        public float default_selling_price;
        public Member_info member_info;
        public String least_selling_count;
        public String unit_price_left;
        public String unit_price_right;

    }

    public class Member_info {

        public String top_currency;
        public String avatar;

    }



}
