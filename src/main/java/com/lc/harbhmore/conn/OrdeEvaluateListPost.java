/*
 * Loads one page of orders awaiting review and rebuilds them as EvaluateSuccessList. That holds a
 * ResultBean with the paging numbers and one DataBean per order, and each order holds its store as
 * a MyOrderShopItem and its goods lines as MyOrderGoodItem. The nested beans are inner classes, so
 * each is created through its parent (info.new, info.result.new). Only a missing result stops
 * parsing early; code is stored but never checked.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.EvaluateSuccessList;
import com.lc.harbhmore.recycler.item.MyOrderGoodItem;
import com.lc.harbhmore.recycler.item.MyOrderShopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 订单评价列表: the user's received orders still waiting for a review, a page at a time. Reply:
 * {code, message, result{total, per_page, current_page, last_page, data[{order_attach_id, has_refund, store_id,
 * store_list{store_id, logo}, order_goods_evaluate[{order_goods_id, goods_id, goods_name, attr, file, quantity,
 * single_price, status}]}]}}.
 */
@HttpInlet(Conn.ORDER_EVALUATE_LIST)
public class OrdeEvaluateListPost extends BaseAsyPostForm<EvaluateSuccessList> {

    /**
     * First page is 1; compare it with result.last_page to know when no pages remain.
     */
    public int page = 1;

    public OrdeEvaluateListPost(AsyCallBack<EvaluateSuccessList> callBack) {
        super(callBack);
    }

    @Override
    protected EvaluateSuccessList parser(JSONObject json) throws Exception {
        EvaluateSuccessList info = new EvaluateSuccessList();
        TOAST = info.message = json.optString("message");
        info.code = json.optInt("code");
        JSONObject result = json.optJSONObject("result");
        // When there is no result object, info.result is never assigned here, so callers must
        // check it before reading the paging numbers.
        if (result == null) {
            return info;
        }
        // ResultBean is an inner class of EvaluateSuccessList, so creating it needs the outer
        // instance info.
        info.result = info.new ResultBean();
        info.result.total = result.optInt("total");
        info.result.per_page = result.optInt("per_page");
        info.result.current_page = result.optInt("current_page");
        info.result.last_page = result.optInt("last_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            EvaluateSuccessList.ResultBean.DataBean bean = info.result.new DataBean();
            bean.order_attach_id = object.optString("order_attach_id");
            bean.has_refund = object.optString("has_refund");
            bean.store_id = object.optString("store_id");
            JSONObject store = object.optJSONObject("store_list");
            // store_list is left unassigned when absent from the reply, so code reading logo must
            // check for it.
            if (store != null) {
                bean.store_list = new MyOrderShopItem();
                bean.store_list.store_id = store.optString("store_id");
                bean.store_list.logo = store.optString("logo");
            }
            JSONArray goods = object.optJSONArray("order_goods_evaluate");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject line = goods.optJSONObject(j);
                MyOrderGoodItem item = new MyOrderGoodItem();
                item.order_goods_id = line.optString("order_goods_id");
                // Each line takes its order id from the parent order, because the line JSON has no
                // order_attach_id of its own.
                item.order_attach_id = bean.order_attach_id;
                item.goods_id = line.optString("goods_id");
                item.goods_name = line.optString("goods_name");
                item.attr = line.optString("attr");
                item.file = line.optString("file");
                item.quantity = line.optString("quantity");
                item.single_price = line.optString("single_price");
                // Here status is read per goods line, whereas the order list and details parsers
                // copy it from the order.
                item.status = line.optString("status");
                bean.order_goods_evaluate.add(item);
            }
            info.result.data.add(bean);
        }
        return info;
    }
}
