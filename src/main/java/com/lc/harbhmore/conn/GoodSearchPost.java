/*
 * Posts a goods search (words in goods_name, a category in goods_classify_id, a status and a
 * 1-based page) and turns the reply into a RankingGoodListInfo with one GoodItem per entry of
 * result.data. The mapping lives in the package-visible static goods method so that other requests
 * in this package can reuse it; parser only hands the reply on to it.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.RankingGoodListInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Goods matching the words and category of a search:
 * {"code":0,"message":"..","result":{"total":1,"current_page":1,"last_page":1,"data":[{"goods_id":"1",
 * "goods_name":"..","shop_price":"9.90","sales_volume":"12","file":".."}]}}.
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class GoodSearchPost extends BaseAsyPost<RankingGoodListInfo> {

    public String goods_name;
    public String goods_classify_id;
    public int status;
    /**
     * Starts at 1; current_page in the reply reports which page actually came back.
     */
    public int page = 1;

    public GoodSearchPost(AsyCallBack<RankingGoodListInfo> back) {
        super(back);
    }

    @Override
    protected RankingGoodListInfo parser(JSONObject t) throws Exception {
        return goods(t);
    }

    /**
     * The paged goods list both this and GoodRankingPost answer with; null on a non-zero code.
     */
    static RankingGoodListInfo goods(JSONObject t) {
        RankingGoodListInfo info = new RankingGoodListInfo();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // code and message are filled in before this check, but the object is dropped when the
        // check fails, so a caller gets only null and cannot read the server's message from the
        // result.
        if (info.code != 0) {
            return null;
        }
        JSONObject result = t.optJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
            JSONObject object = data.optJSONObject(i);
            GoodItem goodItem = new GoodItem();
            // Reply keys map to other GoodItem names: goods_id becomes id, goods_name becomes
            // title and file becomes thumb_img; prices and sales stay strings as sent, e.g. "9.90"
            // and "12".
            goodItem.id = object.optString("goods_id");
            goodItem.title = object.optString("goods_name");
            goodItem.shop_price = object.optString("shop_price");
            goodItem.sales_volume = object.optString("sales_volume");
            goodItem.thumb_img = object.optString("file");
            info.list.add(goodItem);
        }
        return info;
    }
}
