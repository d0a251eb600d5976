/*
 * Parses one page of group-buy goods into GoodsInfo. On code 0 it copies the paging totals from
 * result and turns each data entry into a GoodItem, with its avatar list taken from yptx, appended
 * to list_single. Other codes return null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.GoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/index")
public class CollageGoodListGet extends BaseAsyPostForm<GoodsInfo> {

    public String is_best = "";
    public String group_classify_id = "";
    public int group_type = 1;

    /**
     * Paging starts at 1; the page number the server reports comes back separately as current_page
     * on GoodsInfo.
     */
    public int page = 1;

    public CollageGoodListGet(AsyCallBack<GoodsInfo> callback) {
        super(callback);
    }

    @Override
    protected GoodsInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        GoodsInfo info = new GoodsInfo();
        int code = t.optInt("code");
        if (code == 0) {

            JSONObject result = t.optJSONObject("result");
            // With no result object the bean is still returned, with nothing filled in.
            if (result != null) {
                info.total = result.optInt("total");
                info.per_page = result.optInt("per_page");
                info.current_page = result.optInt("current_page");

                JSONArray data = result.optJSONArray("data");
                if (data != null && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject dataObj = data.optJSONObject(i);
                        GoodItem item = new GoodItem();
                        item.reward_num = dataObj.optString("reward_num");
                        item.id = dataObj.optString("goods_id");
                        item.group_num = dataObj.optString("group_num");
                        item.contribution = dataObj.optString("contribution");
                        item.title = dataObj.optString("goods_name");
                        item.shop_price = dataObj.optString("shop_price");
                        // The server's group_price is stored in the item's cut_price field, while
                        // shop_price keeps its own name.
                        item.cut_price = dataObj.optString("group_price");
                        item.thumb_img = dataObj.optString("file");
                        item.yp = dataObj.optString("yp");
                        JSONArray yptx = dataObj.optJSONArray("yptx");
                        if (yptx != null) {
                            for (int y = 0; y < yptx.length(); y++) {
                                JSONObject yptxjsonObject = yptx.optJSONObject(y);
                                // Entries of yptx that are not JSON objects are skipped, so
                                // item.yptx can end up shorter than the array.
                                if (yptxjsonObject != null) {
                                    // Yptx is created through a throwaway GoodItem, because the
                                    // qualified new needs an enclosing instance; the avatar still
                                    // goes into item's own yptx list.
                                    GoodItem.Yptx yp = new GoodItem().new Yptx();
                                    yp.avatar = yptxjsonObject.optString("avatar");
                                    item.yptx.add(yp);
                                }
                            }
                        }
                        // count_down is read as a long and pin_num as an int; missing keys give 0.
                        item.count_down = dataObj.optLong("count_down");
                        item.pin_num = dataObj.optInt("pin_num");
                        info.list_single.add(item);
                    }
                }
            }
            return info;

        } else {
            return null;
        }

    }

}
