/*
 * Fetches the cart, either one store's lines or all of them, and turns each line into a
 * CarGoodItem inside Info, whatever the code. The line id key is read through idName, so a
 * subclass can reuse the whole parse for a cart whose lines use another id key.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.adapter.CarGoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表: the signed-in user's cart, the lines of one store (store_id; all when empty). Reply: {code, message, result:
 * [{cart_id, store_id, goods_id, goods_name, file, attr, goods_attr, products_id, price, number}]}.
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {
    public String store_id = "";

    public CarListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        JSONArray result = t.optJSONArray("result");
        // With no result array the list stays empty; Info is still returned with its code and
        // message.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject object = result.optJSONObject(i);
            CarGoodItem item = new CarGoodItem(null);
            // Read through idName, so the visitor cart's login_cart_id lands in cart_id as well.
            item.cart_id = object.optString(idName());
            item.store_id = object.optString("store_id");
            item.goods_id = object.optString("goods_id");
            item.title = object.optString("goods_name");
            item.thumb_img = object.optString("file");
            item.attr = object.optString("attr");
            item.goods_attr = object.optString("goods_attr");
            item.products_id = object.optString("products_id");
            // price defaults to 0 when missing or not a number, then narrows to float; "12.50"
            // gives 12.5f.
            item.price = (float) object.optDouble("price", 0);
            item.number = object.optInt("number");
            info.list.add(item);
        }
        return info;
    }

    /** The reply's name for a line's id. */
    protected String idName() {
        return "cart_id";
    }

    public static class Info {
        public int code;
        public String message;
        public List<Item> list = new ArrayList<>();
    }
}
