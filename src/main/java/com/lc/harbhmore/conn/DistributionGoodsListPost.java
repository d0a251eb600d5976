package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.ShopNewGoodInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The goods an endorser promotes (distribution goods), a page of them. Reply: {code, message, result: {total,
 * per_page, current_page, data: [{goods_id, store_id, goods_name, shop_price, file}]}}.
 */
@HttpInlet(Conn.ORDER_SUCCESS_GOODLIST)
public class DistributionGoodsListPost extends BaseAsyPostForm<ShopNewGoodInfo> {
    public int page = 1;

    public DistributionGoodsListPost(AsyCallBack<ShopNewGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject t) throws Exception {
        ShopNewGoodInfo info = new ShopNewGoodInfo();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            GoodItem item = new GoodItem(object.optString("file"), object.optString("goods_id"));
            item.store_id = object.optString("store_id");
            item.title = object.optString("goods_name");
            item.shop_price = object.optString("shop_price");
            info.list.add(item);
        }
        return info;
    }
}
