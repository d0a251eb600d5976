/*
 * Serializable set of delivery options for one goods item. It holds pickup places, same-city and
 * express postage entries, availability flags, minimum amounts, base freights, an address, store
 * and goods ids, a message and a result code. All three lists start empty. express_freight_price
 * defaults to "0.00", so Double.parseDouble gives 0.0 where a null would throw; every other string
 * starts as null. code defaults to 0.
 */
package com.lc.harbhmore.recycler.item;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.SelfLiftingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributionInsInfo implements Serializable {
    public List<SelfLiftingItem> list = new ArrayList<>();//上门自取
    public String is_shop;//（上门自取 有为1,没有为0）
    public List<CityPostItem> cityPostItemList = new ArrayList<>();//同城
    public String is_city;//是否同城配送
    public String quantity;//数量
    public String freight_id;//单独配送id
    public String single_price;//商品配送相关运费
    public String goods_weight;//商品重量
    public String store_city_id;//配送城市id
    public String city_freight_sup;//同城配送起送价
    public String city_freight_price;//同城配送基础运费
    public String express_freight_sup;//快递配送起送价
    public String express_freight_price = "0.00";//快递配送基础运费
    public List<ExpressPostItem> expressPostItemList = new ArrayList<>();
    public String is_express;//是否快递配送
    public String city_explain;//配送说明
    public String take_freight_sup;//到店自取起送价
    public Address address;//收货地址信息
    public String goods_id;
    public String store_id;//店铺id
    public String message;//提示语
    public int code;//1-满足起送价，0-不满足起送价

    /**
     * CityPostItem and ExpressPostItem have the same three fields but are separate types, so one
     * cannot be assigned where the other is expected.
     */
    public static class CityPostItem implements Serializable {
        public String postage;//邮费
        public String discount;//是否满了折扣
        public String discount_postage_rules;// 优惠规则
    }

    public static class ExpressPostItem implements Serializable {
        public String postage;//邮费
        public String discount;//是否满了折扣
        public String discount_postage_rules;// 优惠规则
    }
}
