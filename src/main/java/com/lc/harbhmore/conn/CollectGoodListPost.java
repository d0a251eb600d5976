/*
 * Parses a page of collected goods into Info. On code 0 it records the paging totals and builds
 * one CollectGoodItem per data entry, copying price, flag and image fields and nesting each
 * attribute with its selectable values into attrList. Other codes return null after the message
 * has been stored.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/collect_goods_list")
public class CollectGoodListPost extends BaseAsyPostForm<CollectGoodListPost.Info>{

    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> callback) {
        super(callback);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The message also goes into the inherited TOAST field before the code check, so it is
        // kept even for a null result.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // Without a result object the Info still comes back, with zero totals and an empty
            // list.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObj = data.optJSONObject(i);
                        // The item is built with a null constructor argument and then filled field
                        // by field.
                        CollectGoodItem item = new CollectGoodItem(null);
                        item.contribution = dataObj.optString("contribution");
                        item.is_invalid = dataObj.optString("is_invalid");
                        item.collect_goods_id = dataObj.optString("collect_goods_id");
                        item.goods_id = dataObj.optString("goods_id");
                        item.goods_name = dataObj.optString("goods_name");
                        item.store_id = dataObj.optString("store_id");
                        item.shop_price = dataObj.optString("shop_price");
                        // price is parsed to a float, so "12.50" gives 12.5f, while a missing or
                        // non-numeric value makes Float.valueOf throw NumberFormatException, which
                        // leaves parser through its throws clause and aborts the whole page.
                        item.price = Float.valueOf(dataObj.optString("price"));
                        // The server's is_limit is stored under the name limit_state.
                        item.limit_state = dataObj.optString("is_limit");
                        item.is_group = dataObj.optString("is_group");
                        item.is_bargain = dataObj.optString("is_bargain");
                        item.time_limit_price = dataObj.optString("time_limit_price");
                        item.group_price = dataObj.optString("group_price");
                        item.cut_price = dataObj.optString("cut_price");
                        item.goods_number = dataObj.optString("goods_number");
                        item.file = dataObj.optString("file");
                        item.is_putaway = dataObj.optString("is_putaway");
                        item.is_vip = dataObj.optString("is_vip");
                        item.cart_file = dataObj.optString("cart_file");
                        item.group_num = dataObj.optString("group_num");
                        // discount is read from the top-level response rather than from dataObj,
                        // so every item on the page gets the same value, or 0 if it is absent.
                        item.discount = t.optInt("discount");

                        JSONArray attrlist = dataObj.optJSONArray("attribute_list");
                        // Goods with no attribute_list, or an empty one, keep an empty attrList.
                        if (attrlist != null && attrlist.length() > 0) {
                            for (int a = 0; a < attrlist.length(); a++) {
                                JSONObject attrObj = attrlist.optJSONObject(a);
                                GoodAttributeEntity entity = new GoodAttributeEntity();
                                entity.attr_name = attrObj.optString("attr_name");
                                entity.attr_id = attrObj.optString("attr_id");
                                JSONArray gglist = attrObj.optJSONArray("goods_attr");
                                // An attribute is added only when it has at least one goods_attr
                                // value, so [size with S, M; color with none] yields just size
                                // with two values.
                                if (gglist != null && gglist.length() > 0) {
                                    for (int g = 0; g < gglist.length(); g++) {
                                        GoodAttributeEntity.Attribute attributeEntity = new GoodAttributeEntity.Attribute();
                                        JSONObject ggObj = gglist.optJSONObject(g);
                                        attributeEntity.attr_value = ggObj.optString("attr_value");
                                        attributeEntity.goods_attr_id = ggObj.optString("goods_attr_id");
                                        attributeEntity.attr_id = ggObj.optString("attr_id");
                                        entity.list.add(attributeEntity);
                                    }
                                    item.attrList.add(entity);
                                }
                            }
                        }

                        info.list.add(item);
                    }
                }
            }
            return info;
        } else {
            return null;
        }
    }

    public class Info {
        public String message;
        public int code;
        public int total;
        public int per_page;    // 每页显示记录数

        public int current_page;   // 当前页

        /**
         * Typed as the generic Item, although parser only ever adds CollectGoodItem entries.
         */
        public List<Item> list = new ArrayList<>();

    }

}
