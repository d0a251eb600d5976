/*
 * Fetches one integral good by integral_id and fills an IntegralGoodInfo with its picture
 * carousel, name, integral, price and add_number. Fields are filled only when code is 0 and result
 * exists; otherwise the info carries just the code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.IntegralGoodInfo;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpFinish(true)
@HttpInlet("integral/view")
public class IntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject t) throws Exception {
        super.parser(t);

        IntegralGoodInfo info = new IntegralGoodInfo();

        info.code = t.optInt("code");

        JSONObject item = t.optJSONObject("result");

        if (info.code == 0 && item != null) {

            JSONArray array = item.optJSONArray("multiple_file");

            if (array != null) {

                for (int i = 0; i < array.length(); i++) {
                    // PicItem is an inner class of AdvertItem, so a fresh AdvertItem instance is
                    // needed to create each one; position keeps the index in multiple_file.
                    AdvertItem.PicItem advItem = new AdvertItem().new PicItem();
                    advItem.position = i;
                    advItem.picUrl = array.optString(i);
                    info.advertItem.list.add(advItem);
                }

                // The video URL is attached only to the first picture, so a reply with a video but
                // no images drops the video.
                if (!TextUtil.isNull(item.optString("video")) && !info.advertItem.list.isEmpty()) {
                    info.advertItem.list.get(0).videoUrl = item.optString("video");
                }
            }

            info.integral_name = item.optString("integral_name");
            info.integral = item.optString("integral");
            info.price = item.optString("price");
            info.add_number = item.optString("add_number");
            // The id is copied from the request field, not from the reply.
            info.id = integral_id;
        }

        return info;
    }

}
