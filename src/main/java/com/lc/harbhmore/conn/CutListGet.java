/*
 * Asks for one page of bargain goods and builds a CutListItem by hand. It copies the paging
 * numbers and turns each row of result.data into a GoodItem. A code of 0 always returns an Info,
 * even if result or data is missing. Any other code returns null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CutListItem;
import com.lc.harbhmore.entity.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 砍价列表: one page of bargain goods.
 * {"code":0,"message":"成功","result":{"total":2,"per_page":10,"current_page":1,
 *  "data":[{"goods_id":"1","goods_name":"保温杯","file":"...","shop_price":"92.00","cut_price":"30.00"}]}}
 * A non-zero code yields null.
 */
@HttpInlet(Conn.BARGAIN_LIST)
public class CutListGet extends BaseAsyPostForm<CutListItem> {

    /**
     * Page to ask for, starting at 1. It can be compared with current_page and total: with total 2
     * and per_page 10, page 1 is the last page.
     */
    public int page = 1;

    public CutListGet(AsyCallBack<CutListItem> callback) {
        super(callback);
    }

    @Override
    protected CutListItem parser(JSONObject t) throws Exception {
        // Unlike most posts here, no message is copied into TOAST.
        super.parser(t);
        CutListItem info = new CutListItem();
        info.code = t.optInt("code");
        // Only code 0 builds a result; any other code falls through to return null.
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // A code-0 reply without "result" still returns info, with paging left at 0 and an
            // empty list.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");
                JSONArray data = result.optJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObj = data.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.id = dataObj.optString("goods_id");
                        item.title = dataObj.optString("goods_name");
                        // The reply's "file" is the goods picture, kept as thumb_img. goods_id and
                        // goods_name go to id and title.
                        item.thumb_img = dataObj.optString("file");
                        item.shop_price = dataObj.optString("shop_price");
                        // cut_price is kept beside shop_price, for example 30.00 beside 92.00.
                        item.cut_price = dataObj.optString("cut_price");
                        info.list.add(item);
                    }
                }
            }
            return info;
        }
        return null;
    }
}
