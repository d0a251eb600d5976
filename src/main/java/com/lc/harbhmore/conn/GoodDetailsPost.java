/*
 * Asks for one goods' detail page and splits "result" into the parts of a GoodDetailInfo. These
 * are the picture and video carousel in AdvertItem, the selectable specs in attrs, the group
 * details for a group goods, and the GoodTitleItem header, which holds the prices, stock, place,
 * purchase limit and bargain or limited-time data. A non-zero code or a missing "result" returns
 * an Info with only code and message. Time left arrives in seconds and is stored in milliseconds.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.GoodDetailGroupList;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodDetailInfo;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品详情. Reply: {code, message, result: {goods_id, store_id, store_name, goods_name, shop_price,
 * market_price, goods_number, sales_volume, file, cart_file, collect, is_putaway, goods_introduce
 * (the detail page's address), multiple_file: [picture], video, attr: [{attr_name, attr_id,
 * goods_attr: [{attr_value, goods_attr_id, attr_id}]}], province, city (the goods' place), balance (the
 * viewer's), max (the most one may buy), is_group "1", group_price, group_num and group (its running group:
 * GoodDetailGroupList's fields) for a group goods, is_bargain "1", cut_price and cut_success_num for a bargain
 * goods, is_limit "1", time_limit_price and limit_sales_volume for a limited-time goods, continue_time (its
 * seconds left) for either}}.
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPostForm<GoodDetailInfo> {
    /**
     * Goods whose details are wanted.
     */
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<GoodDetailInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodDetailInfo info = new GoodDetailInfo();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // This returns info rather than null, so callers get code and message and must check code
        // before reading the other parts, which stay unset.
        if (info.code != 0 || result == null) {
            return info;
        }
        info.goods_id = result.optString("goods_id");
        info.store_id = result.optString("store_id");
        // collect is kept as the reply's string, not turned into a boolean.
        info.collect = result.optString("collect");
        info.is_putaway = result.optInt("is_putaway");
        info.Goods_introduce = result.optString("goods_introduce");
        info.carImage = result.optString("cart_file");
        // The carousel is always created on success, even when there are no pictures.
        info.advertItem = new AdvertItem();
        JSONArray files = result.optJSONArray("multiple_file");
        for (int i = 0; files != null && i < files.length(); i++) {
            AdvertItem.PicItem picItem = info.advertItem.new PicItem();
            // position is the picture's index in multiple_file, so the first picture is 0.
            picItem.position = i;
            picItem.picUrl = files.optString(i);
            info.advertItem.list.add(picItem);
        }
        // A video is attached to the first picture only. With no pictures in multiple_file, the
        // video is dropped.
        if (!result.optString("video").isEmpty() && info.advertItem.list.size() > 0) {
            info.advertItem.list.get(0).videoUrl = result.optString("video");
        }
        JSONArray attributes = result.optJSONArray("attr");
        for (int i = 0; attributes != null && i < attributes.length(); i++) {
            JSONObject object = attributes.optJSONObject(i);
            GoodAttributeEntity entity = new GoodAttributeEntity();
            entity.attr_name = object.optString("attr_name");
            entity.attr_id = object.optString("attr_id");
            JSONArray values = object.optJSONArray("goods_attr");
            for (int j = 0; values != null && j < values.length(); j++) {
                GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                attribute.attr_value = values.optJSONObject(j).optString("attr_value");
                attribute.goods_attr_id = values.optJSONObject(j).optString("goods_attr_id");
                attribute.attr_id = values.optJSONObject(j).optString("attr_id");
                // A spec with exactly one value starts selected. One colour gives isSelect true,
                // while two sizes leave both unselected for the user to pick.
                attribute.isSelect = values.length() == 1;
                entity.list.add(attribute);
            }
            // A spec whose goods_attr is missing or empty is left out of attrs entirely.
            if (!entity.list.isEmpty()) {
                info.attrs.add(entity);
            }
        }
        GoodTitleItem titleItem = new GoodTitleItem();
        titleItem.good_id = info.goods_id;
        titleItem.store_id = info.store_id;
        titleItem.store_name = result.optString("store_name");
        titleItem.title = result.optString("goods_name");
        titleItem.shop_price = result.optString("shop_price");
        titleItem.market_price = result.optString("market_price");
        titleItem.goods_number = result.optString("goods_number");
        titleItem.sale = result.optString("sales_volume");
        titleItem.image = result.optString("file");
        // contribution is read although it is not in the documented reply; when absent it is the
        // empty string.
        titleItem.contribution = result.optString("contribution");
        titleItem.group_price = result.optString("group_price");
        titleItem.group_num = result.optString("group_num");
        titleItem.province = result.optString("province");
        titleItem.city = result.optString("city");
        titleItem.balance = result.optString("balance");
        titleItem.max = result.optInt("max");
        // Only the exact string "1" counts as a group goods; "0", an empty value or an absent key
        // all give false.
        titleItem.is_group = "1".equals(result.optString("is_group"));
        if (titleItem.is_group) {
            // The "group" object is parsed only for a group goods, so mGoodDetailGroupList stays
            // unset otherwise.
            info.mGoodDetailGroupList = JsonUtil.parseJsonToBean(result.optJSONObject("group").toString(), GoodDetailGroupList.class);
        }
        // Bargain and limited-time fields are read whatever the flags say, so they hold empty
        // strings for other goods.
        titleItem.is_bargain = "1".equals(result.optString("is_bargain"));
        titleItem.cut_price = result.optString("cut_price");
        titleItem.cut_success_num = result.optString("cut_success_num");
        titleItem.is_limit = "1".equals(result.optString("is_limit"));
        titleItem.time_limit_price = result.optString("time_limit_price");
        titleItem.limit_sales_volume = result.optString("limit_sales_volume");
        // Seconds are turned into milliseconds, so 90 becomes 90000; an absent value gives 0.
        titleItem.continue_time = result.optLong("continue_time") * 1000L;
        // distribution_accumulative is not read from the reply and is always set to "0".
        titleItem.distribution_accumulative = "0";
        info.goodTitleItem = titleItem;
        return info;
    }
}
