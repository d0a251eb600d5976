package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表: the user's orders of a state (0 all, 1 waiting for payment, 2 for delivery, 3 for receipt, 4 done,
 * 6 with an after-sale request), a page at a time. Reply: {code, message, result{total, per_page, current_page,
 * data[{order_attach_id, order_attach_number, status, store_name, total_price, goods[{order_goods_id, goods_id,
 * goods_name, file, attr, quantity, original_price}]}]}}; the goods lines come flat, each knowing its order.
 */
@HttpInlet(Conn.ORDER_SEARCH)
public class MyOrderListPost extends BaseAsyPostForm<MyOrderListPost.Info> {

    public int state;
    public int page = 1;

    public MyOrderListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject json) throws Exception {
        if (json.optInt("code") != 0) {
            return null;
        }
        JSONObject result = json.optJSONObject("result");
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray orders = result.optJSONArray("data");
        for (int i = 0; orders != null && i < orders.length(); i++) {
            JSONObject order = orders.optJSONObject(i);
            JSONArray goods = order.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject line = goods.optJSONObject(j);
                MyOrderGoodItem item = new MyOrderGoodItem();
                item.order_attach_id = order.optString("order_attach_id");
                item.status = order.optString("status");
                item.order_goods_id = line.optString("order_goods_id");
                item.goods_id = line.optString("goods_id");
                item.goods_name = line.optString("goods_name");
                item.file = line.optString("file");
                item.goods_attr = line.optString("attr");
                item.quantity = line.optString("quantity");
                item.original_price = line.optString("original_price");
                info.list.add(item);
            }
        }
        return info;
    }

    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<MyOrderGoodItem> list = new ArrayList<>();
    }
}
