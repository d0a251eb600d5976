/*
 * Looks up price, stock and images for one goods attribute choice from "goods/attr_find" and
 * builds Info. It returns null unless code is 0 and a result object exists.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/attr_find")
public class GetPriceAndImagePost extends BaseAsyPostForm<GetPriceAndImagePost.Info> {
    public String goods_id;
    public String goods_attr;
    public String type;
   public String attr1;
    public GetPriceAndImagePost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        // TOAST receives the reply message for every reply, including failed ones.
        TOAST = t.optString("message");

        info.code = t.optInt("code");


        JSONObject result = t.optJSONObject("result");

        if (info.code == 0 && result != null) {
            info.message = TOAST;
            // Float.valueOf throws NumberFormatException when "attr_shop_price" is absent
            // (optString gives "") or not numeric, so parser then throws instead of returning
            // null.
            info.shopPrice = Float.valueOf(result.optString("attr_shop_price"));
            info.groupPrice = result.optString("attr_group_price");
            info.cutPrice = result.optString("attr_cut_price");
            info.limitPrice = result.optString("attr_time_limit_price");
            info.goodsNumber = result.optInt("attr_goods_number");
            info.attrFile = result.optString("attr_file");
            info.image = result.optString("attr_file_img");
            info.products_id=result.optString("products_id");
            info.is_vip = result.optString("is_vip");
            // discount is read from the top-level reply, not from result, and is 0 when absent.
            info.discount=t.optInt("discount");
        } else {
            return null;
        }

        return info;
    }

    public class Info {
        public int code, goodsNumber,discount;
        public float shopPrice;
        public String message, groupPrice, cutPrice, limitPrice, image,attrFile,products_id;
        public String is_vip;

    }
}
