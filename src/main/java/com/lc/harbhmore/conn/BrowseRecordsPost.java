/*
 * Fetches one page of the member's browsing history and turns each record into a CollectGoodItem
 * ready for the list adapter. The code, message and paging numbers go into the nested Info. The
 * rows keep the reply's order, and a row shows the date line when its date differs from the row
 * before it. Each row also collects its attribute groups with their selectable values.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.recycler.item.CollectGoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录列表, newest first. Reply: {code, message, result: {total, per_page, current_page, data:
 * [{goods_id, goods_name, store_id, file, cart_file, shop_price, time_limit_price, group_price,
 * cut_price, group_num, is_group, is_bargain, is_limit, is_vip, is_invalid, contribution, date,
 * attribute_list: [{attr_id, attr_name, goods_attr: [{attr_id, attr_value, goods_attr_id}]}]}]}};
 * the first goods of each date carries the date line.
 */
@HttpInlet(Conn.BROWSE_RECORDS)
public class BrowseRecordsPost extends BaseAsyPostForm<BrowseRecordsPost.Info> {
    /**
     * Pages count from 1; set it before each call.
     */
    public int page = 1;

    public BrowseRecordsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // The message goes to both TOAST and Info, so it is kept even when the code is nonzero.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // On a nonzero code or a missing result, Info comes back with its code and message and an
        // empty list, never null.
        if (info.code != 0 || result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        String lastDate = null;
        // The null test sits in the loop condition, so a missing data array just leaves the list
        // empty.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            CollectGoodItem item = new CollectGoodItem(null);
            item.goods_id = object.optString("goods_id");
            item.goods_name = object.optString("goods_name");
            item.store_id = object.optString("store_id");
            item.file = object.optString("file");
            item.cart_file = object.optString("cart_file");
            item.shop_price = object.optString("shop_price");
            item.time_limit_price = object.optString("time_limit_price");
            item.group_price = object.optString("group_price");
            item.cut_price = object.optString("cut_price");
            item.group_num = object.optString("group_num");
            item.is_group = object.optString("is_group");
            item.is_bargain = object.optString("is_bargain");
            // The reply's is_limit lands in limit_state.
            item.limit_state = object.optString("is_limit");
            item.is_vip = object.optString("is_vip");
            item.is_invalid = object.optString("is_invalid");
            item.contribution = object.optString("contribution");
            item.date = object.optString("date");
            // lastDate starts null and equals(null) is false, so the first row always gets the
            // date line; dates A, A, B give true, false, true.
            item.isdate = !item.date.equals(lastDate);
            lastDate = item.date;
            JSONArray attrs = object.optJSONArray("attribute_list");
            for (int a = 0; attrs != null && a < attrs.length(); a++) {
                JSONObject attrObj = attrs.optJSONObject(a);
                GoodAttributeEntity entity = new GoodAttributeEntity();
                entity.attr_name = attrObj.optString("attr_name");
                entity.attr_id = attrObj.optString("attr_id");
                JSONArray values = attrObj.optJSONArray("goods_attr");
                for (int g = 0; values != null && g < values.length(); g++) {
                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                    attribute.attr_value = values.optJSONObject(g).optString("attr_value");
                    attribute.goods_attr_id = values.optJSONObject(g).optString("goods_attr_id");
                    attribute.attr_id = values.optJSONObject(g).optString("attr_id");
                    entity.list.add(attribute);
                }
                // An attribute group with no values is dropped, so attrList only holds groups that
                // offer something to pick.
                if (!entity.list.isEmpty()) {
                    item.attrList.add(entity);
                }
            }
            info.list.add(item);
        }
        return info;
    }

    /**
     * Holds one page: the paging fields from result, and the rows as adapter Items.
     */
    public static class Info {
        public int code;
        public String message;
        public int total;
        public int per_page;
        public int current_page;
        public List<Item> list = new ArrayList<>();
    }
}
