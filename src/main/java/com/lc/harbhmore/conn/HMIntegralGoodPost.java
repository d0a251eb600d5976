/*
 * Parses a redeemable goods detail response into an IntegralGoodInfo for the detail screen. The
 * caller sets goods_id before the request runs. On code 0 with a result, parser builds three
 * things: the picture carousel (with the video on the first slide), the selectable attribute
 * groups, and a GoodTitleItem for the header area. Unlike most parsers here, it returns the object
 * even when the code is not 0, with only code set.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.IntegralGoodInfo;
import com.lc.harbhmore.recycler.item.AdvertItem;
import com.lc.harbhmore.recycler.item.GoodTitleItem;
import com.lc.harbhmore.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("exchange/goods_info")
@HttpFinish(true)
public class HMIntegralGoodPost extends BaseAsyPostForm<IntegralGoodInfo> {

    /**
     * Set this before parsing; it is copied into info.id as is, and the id field of the response
     * is used only for the title item.
     */
    public String goods_id;

    public HMIntegralGoodPost(AsyCallBack<IntegralGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        IntegralGoodInfo info = new IntegralGoodInfo();
        info.code = object.optInt("code");

        JSONObject result = object.optJSONObject("result");
        // A non-zero code or a missing result skips every field but code, yet a non-null object
        // still comes back. Callers must check code, not null.
        if (info.code == 0 && result != null) {
            JSONArray array = result.optJSONArray("multiple_file");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    AdvertItem advertItem = new AdvertItem();
                    // The new AdvertItem exists only as the enclosing instance the inner PicItem
                    // constructor requires. The picture itself goes into info.advertItem, and
                    // position records its index in multiple_file.
                    AdvertItem.PicItem picItem = advertItem.new PicItem();
                    picItem.position = i;
                    picItem.picUrl = array.optString(i);
                    info.advertItem.list.add(picItem);
                }

                // The video is attached only to the first picture, and only when at least one
                // picture exists, so a response with a video but no pictures loses the video.
                if (!TextUtil.isNull(result.optString("video")) && info.advertItem.list.size() > 0){
                    info.advertItem.list.get(0).videoUrl=result.optString("video");
                }

            }
            info.integral_name = result.optString("goods_name");
            info.integral = result.optString("contribution");
            info.price = result.optString("exchange_price");
            info.add_number = result.optString("sales_volume");
            info.huangou = result.optString("type");
            info.leixing = result.optString("leixing");
            info.id = goods_id;

            //属性集合
            JSONArray attributes = result.optJSONArray("attr");
            if (attributes != null && attributes.length() > 0) {
                // The default attrs are cleared only when the response brings a non-empty attr
                // array; otherwise whatever IntegralGoodInfo starts with is kept.
                info.attrs.clear();
                for (int i = 0; i < attributes.length(); i++) {
                    JSONObject object1 = attributes.optJSONObject(i);
                    GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                    attributeEntity.attr_name = object1.optString("attr_name");
                    attributeEntity.attr_id = object1.optString("attr_id");
                    JSONArray goodAttr = object1.optJSONArray("goods_attr");
                    if (goodAttr != null && goodAttr.length() > 0) {
                        for (int j = 0; j < goodAttr.length(); j++) {
                            GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                            JSONObject object2 = goodAttr.optJSONObject(j);
                            attribute.attr_value = object2.optString("attr_value");
                            attribute.goods_attr_id = object2.optString("goods_attr_id");
                            attribute.attr_id = object2.optString("attr_id");
                            // A value is preselected only when its group has exactly one choice.
                            // For example, a size group with just "L" starts selected, while a
                            // group with two colours starts with neither chosen.
                            attribute.isSelect = goodAttr.length() == 1;
                            attributeEntity.list.add(attribute);
                        }
                        // A group is added only if it has at least one value, so attribute groups
                        // with an empty or missing goods_attr never reach attrs.
                        info.attrs.add(attributeEntity);
                    }
                }
            }


            GoodTitleItem titleItem = new GoodTitleItem();
            titleItem.contribution = result.optString("contribution");
            titleItem.leixing = result.optString("leixing");
            // exchange_price fills both market_price and shop_price, so the title shows the same
            // figure in both places.
            titleItem.market_price = result.optString("exchange_price");

            titleItem.good_id = result.optString("goods_id");
            titleItem.store_id = result.optString("store_id");
            titleItem.store_name = result.optString("store_name");
            titleItem.shop_price = result.optString("exchange_price");
            titleItem.image = result.optString("file");
            titleItem.goods_number = result.optString("buy_cum_limit");
            titleItem.is_distribution = result.optString("is_distribution");
            titleItem.is_distributor = result.optString("is_distributor");

            info.goodTitleItem = titleItem;
            info.carImage=result.optString("cart_file");

        }
        return info;
    }
}
