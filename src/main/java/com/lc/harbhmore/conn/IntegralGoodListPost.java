/*
 * Loads a page of integral goods and builds GoodItem rows into a BaseArrayList. The parser copies
 * code and message, and on code 0 reads the paging numbers and the data array from result. Each
 * row takes this request object's type field as it stands at parse time, so that field should
 * still hold the requested type when the reply arrives.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet("integral/goods")
public class IntegralGoodListPost extends BaseAsyPostForm<IntegralGoodListPost.Info> {
    public String type = "0";
    public int page = 1;
    public String integral_classify_id;


    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();

        TOAST = info.message = t.optString("message");

        info.code = t.optInt("code");

        // A missing code reads as 0 under optInt, so only an explicit non-zero code skips the
        // body; an absent result or data array leaves arrayList empty.
        if (info.code == 0) {

            JSONObject jsonObject = t.optJSONObject("result");

            if (jsonObject != null) {

                info.total = jsonObject.optInt("total");
                info.per_page = jsonObject.optInt("per_page");
                info.current_page = jsonObject.optInt("current_page");

                JSONArray array = jsonObject.optJSONArray("data");

                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.optJSONObject(i);

                        GoodItem GoodItem = new GoodItem();
                        GoodItem.type = this.type;
                        GoodItem.id = item.optString("integral_id");
                        GoodItem.thumb_img = item.optString("file");
                        GoodItem.title = item.optString("integral_name");
                        GoodItem.integral = item.optString("integral");
                        GoodItem.price = item.optString("price");
                        // integral_ratio is read from the top-level reply, not from the row, so
                        // every item on the page gets the same ratio.
                        GoodItem.integral_ratio = Float.valueOf(t.optString("integral_ratio"));
                        // The second argument is true only for the last element; with 3 rows the
                        // calls pass false, false, true.
                        info.arrayList.add(GoodItem, i == array.length() - 1);

                    }
                }
            }
        }


        return info;
    }


    public class Info {
        public int code;
        public int total;

        public int current_page;
        public int per_page;

        public BaseArrayList arrayList = new BaseArrayList();

        public String message;
    }


}
