/*
 * Parses one page of a store's goods into ShopNewGoodInfo. It fills the paging figures and makes
 * one GoodItem per goods entry. Each item carries its attribute groups as GoodAttributeEntity
 * objects together with their values. A non-zero code or a missing result returns the info with
 * only code and message set, not null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A store's goods (store_id), of one of its categories (store_classify_id; all when empty), whose name holds
 * goods_name (when given), in the order chosen (order: "" 综合, 1 销量, 2 价格 low to high, 3 high to low). Reply:
 * {code, message, result: {total, per_page, current_page, data: [{goods_id, store_id, goods_name,
 * shop_price, file, cart_file, attribute_list: [{attr_id, attr_name, goods_attr: [{attr_id,
 * attr_value, goods_attr_id}]}]}]}}.
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class ShopGoodListPost extends BaseAsyPostForm<ShopNewGoodInfo> {
    public String store_id;
    public String store_classify_id = "";
    public String goods_name;
    public String order = "";
    /**
     * Page asked for; 1 to start.
     */
    public int page = 1;

    public ShopGoodListPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ShopNewGoodInfo info = new ShopNewGoodInfo();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Failure still returns info, not null, so the caller tells success from the code.
        if (info.code != 0 || result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            // The constructor takes the file and the goods_id; the other fields are set after it.
            GoodItem item = new GoodItem(object.optString("file"), object.optString("goods_id"));
            item.store_id = object.optString("store_id");
            item.title = object.optString("goods_name");
            item.shop_price = object.optString("shop_price");
            item.cart_file = object.optString("cart_file");
            JSONArray attrs = object.optJSONArray("attribute_list");
            // A missing attribute_list gives an item with no attribute groups.
            for (int a = 0; attrs != null && a < attrs.length(); a++) {
                GoodAttributeEntity entity = new GoodAttributeEntity();
                entity.attr_name = attrs.optJSONObject(a).optString("attr_name");
                entity.attr_id = attrs.optJSONObject(a).optString("attr_id");
                JSONArray values = attrs.optJSONObject(a).optJSONArray("goods_attr");
                // Each value takes attr_id from its own entry, not from its group.
                for (int g = 0; values != null && g < values.length(); g++) {
                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                    attribute.attr_value = values.optJSONObject(g).optString("attr_value");
                    attribute.goods_attr_id = values.optJSONObject(g).optString("goods_attr_id");
                    attribute.attr_id = values.optJSONObject(g).optString("attr_id");
                    entity.list.add(attribute);
                }
                // Groups with no values are dropped; e.g. a group whose goods_attr array is empty
                // is not added to attrList.
                if (!entity.list.isEmpty()) {
                    item.attrList.add(entity);
                }
            }
            // The second argument is true only when i is the last index; with 3 entries, only the
            // third call passes true. An empty data array makes no call at all.
            info.list.add(item, i == data.length() - 1);
        }
        return info;
    }
}
