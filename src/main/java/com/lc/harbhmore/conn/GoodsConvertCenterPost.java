/*
 * Requests one page of exchange-centre goods for a category (exchange_classify_id) and exchange
 * type (leixing), and maps the reply onto RankingGoodListInfo. Unlike the search parser it never
 * returns null: a non-zero code or a missing result still yields an info with code and message set
 * and an empty list, so callers must check code themselves.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 兑换中心的商品，按分类和兑换类型（leixing 1 福利红包，2 福利卡）分页 (Conn.EXCHANGE_GOODS_INDEX)
 * {"code":0,"message":"成功","result":{"total":1,"per_page":10,"current_page":1,
 *  "data":[{"goods_id":"1","goods_name":"...","file":"...","contribution":"100","exchange_price":"0.00","leixing":"1"}]}}
 */
@HttpInlet("exchange/goods_index")
public class GoodsConvertCenterPost extends BaseAsyPostForm<RankingGoodListInfo> {

    public String exchange_classify_id;
    public int page = 1;
    /**
     * Defaults to 1; set it to 2 before the request runs to ask for the other exchange type.
     */
    public int leixing = 1;

    public GoodsConvertCenterPost(AsyCallBack<RankingGoodListInfo> back) {
        super(back);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        RankingGoodListInfo info = new RankingGoodListInfo();
        // The message is kept both on the result and in TOAST, so it is there whether or not code
        // is 0.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONObject result = t.optJSONObject("result");
        // Paging fields and items are read only when code is 0 and result exists; in every other
        // case total, per_page and current_page stay 0.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                GoodItem goodItem = new GoodItem();
                goodItem.id = object.optString("goods_id");
                goodItem.title = object.optString("goods_name");
                goodItem.thumb_img = object.optString("file");
                // Exchange items reuse GoodItem: the contribution cost goes into integral and
                // exchange_price into price, both kept as the strings sent, e.g. "100" and "0.00".
                goodItem.integral = object.optString("contribution");
                goodItem.price = object.optString("exchange_price");
                goodItem.leixing = object.optString("leixing");
                info.list.add(goodItem);
            }
        }
        return info;
    }
}
