/*
 * Looks up the price, points, picture and stock of the chosen spec of an exchange goods. Code 0
 * with a "result" object fills an Info. Anything else returns null, with the message kept in
 * TOAST.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 兑换商品的规格查找：所选规格的价格、图片、库存 (Conn.GOODS_DUI_ATTR_FIND)
 * {"code":0,"message":"成功","result":{"attr_shop_price":"9.90","attr_goods_contribution":"100","leixing":"1",
 *  "attr_goods_number":20,"attr_file_img":"...","products_id":"5"}}
 */
@HttpInlet("goods/dui_attr_find")
public class DuiGetPriceAndImagePost extends BaseAsyPostForm<DuiGetPriceAndImagePost.Info> {
    /**
     * Goods whose spec is being looked up.
     */
    public String goods_id;
    /**
     * The chosen attribute values that identify the spec.
     */
    public String goods_attr;
    public String type;

    public DuiGetPriceAndImagePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        TOAST = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Both a code of 0 and a present "result" are needed. A code-0 reply without "result" also
        // returns null.
        if (info.code == 0 && result != null) {
            info.shopPrice = result.optString("attr_shop_price");
            info.attr_goods_contribution = result.optString("attr_goods_contribution");
            info.leixing = result.optString("leixing");
            // Stock of this spec; it defaults to 0 when absent, so a missing value reads as out of
            // stock.
            info.goodsNumber = result.optInt("attr_goods_number");
            info.image = result.optString("attr_file_img");
            // products_id identifies the chosen spec and is kept as a string.
            info.products_id = result.optString("products_id");
            return info;
        }
        return null;
    }

    public class Info {
        public int code, goodsNumber;
        public String shopPrice, attr_goods_contribution, leixing, image, products_id;
    }
}
