/*
 * Parses a paged list of the user's reviews into MyEvaluateInfo. Each data entry becomes an
 * Evaluate that bundles a time-and-text item, an optional media item and a goods item. An entry is
 * kept only when it has an order_goods_my_evaluate object, because both the goods item and the add
 * to the list depend on it. A non-zero code or missing result gives null, after the message has
 * gone into TOAST.
 */
package com.lc.harbhmore.conn;

import android.text.TextUtils;

import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.MyEvaluateInfo;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodDeatilsComentItem;
import com.lc.harbhmore.recycler.item.MyEvalauateTimeItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("evaluate/myEvaluateList")
public class MyEvaluateListPost extends BaseAsyPostForm<MyEvaluateInfo> {

    public String type; //0 已评价 1 未评价

    public int page = 1;

    public MyEvaluateListPost(AsyCallBack<MyEvaluateInfo> back) {
        super(back);
    }

    @Override
    protected MyEvaluateInfo parser(JSONObject response) throws Exception {
        super.parser(response);
        MyEvaluateInfo info = new MyEvaluateInfo();
        TOAST = info.message = response.optString("message");
        info.code = response.optInt("code");
        JSONObject result = response.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return null;
        }
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        // An empty or absent data array returns the info with only the paging numbers and message
        // filled.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                // Evaluate is an inner class of MyEvaluateInfo, so a throwaway MyEvaluateInfo is
                // built only to construct it; that object is not the info being returned.
                MyEvaluateInfo.Evaluate evaluate = (new MyEvaluateInfo()).new Evaluate();
                JSONObject itemObject = array.optJSONObject(i);
                // The time item always gets the time and the content text, but it is attached only
                // when order_goods_my_evaluate exists, the same object that decides below whether
                // the entry is kept.
                MyEvalauateTimeItem timeItem = new MyEvalauateTimeItem();
                timeItem.time = itemObject.optString("format_create_time");
                timeItem.evaluate = itemObject.optString("content");
                JSONObject order_goods_my_evaluate = itemObject.optJSONObject("order_goods_my_evaluate");
                if (order_goods_my_evaluate != null) {
                    timeItem.attr = order_goods_my_evaluate.optString("attr");
                    evaluate.myEvalauateTimeItem = timeItem;
                }

                /*评论视频*/
                GoodDeatilsComentItem goodDeatilsComentItem = new GoodDeatilsComentItem();
                // PicItem is also an inner class, built from a throwaway AdvertItem. The video
                // item is added before any images, so when it is present it is first in the list.
                AdvertItem.PicItem picItem = (new AdvertItem()).new PicItem();
                picItem.position = 0;
                picItem.videoUrl = itemObject.optString("video");
                picItem.video_snapshot = itemObject.optString("video_snapshot");
                // When TextUtil.isNull accepts the video URL as present, the video is added and
                // the media item attached. Otherwise the media item stays unattached unless
                // multiple_file has elements.
                if (!TextUtil.isNull(picItem.videoUrl)) {
                    goodDeatilsComentItem.advertItem.list.add(picItem);
                    evaluate.goodDeatilsComentItem = goodDeatilsComentItem;
                }

                /*评论图片*/
                JSONArray files = itemObject.optJSONArray("multiple_file");
                // Blank entries are skipped through TextUtils.isEmpty, but the media item is still
                // attached whenever the array has an element. So an array of only blank strings
                // attaches an item holding just the video, or nothing.
                if (files != null && files.length() > 0) {
                    for (int j = 0; j < files.length(); j++) {
                        AdvertItem.PicItem picItem2 = (new AdvertItem()).new PicItem();
                        picItem2.picUrl = files.optString(j);
                        if (!TextUtils.isEmpty(picItem2.picUrl)) {
                            goodDeatilsComentItem.advertItem.list.add(picItem2);
                        }
                    }

                    // The media item is attached when multiple_file has at least one element,
                    // or above when the review has a video.
                    evaluate.goodDeatilsComentItem = goodDeatilsComentItem;
                }


                GoodItem goodItem = new GoodItem();
                // star_num and goods_id come from the entry itself; the name, image, attributes
                // and price come from order_goods_my_evaluate.
                goodItem.star = itemObject.optInt("star_num");
                if (order_goods_my_evaluate != null) {
                    goodItem.id = itemObject.optString("goods_id");
                    goodItem.thumb_img = order_goods_my_evaluate.optString("file");
                    goodItem.title = order_goods_my_evaluate.optString("goods_name");
                    goodItem.attr = order_goods_my_evaluate.optString("attr");
                    goodItem.shop_price = order_goods_my_evaluate.optString("subtotal_price");
                    evaluate.goodItem = goodItem;
                    // Entries without order_goods_my_evaluate are dropped here, so the list can be
                    // shorter than data; e.g. 10 entries with 2 lacking the object give 8
                    // evaluates, while total still holds the server's count.
                    info.list.add(evaluate);
                }
            }
        }
        return info;
    }
}
