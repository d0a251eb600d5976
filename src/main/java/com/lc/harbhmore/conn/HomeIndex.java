/*
 * Builds the home page model from the index response, reading each block of data by hand into
 * HomeInfo. The blocks are banners, group-buy and redeem goods, the first advert and an advert
 * strip, the category nav split into two rows, hot articles, the flash sale, popular goods,
 * category sections and a two-per-row recommend grid. The message goes to TOAST first. Any code
 * other than 0 returns null. With code 0 but no data, the method returns a HomeInfo holding only
 * message and code. Shared values from data.info, such as in_state and discount, are copied into
 * the nav item and every recommended good.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.DuiGoodsItem;
import com.lc.harbhmore.entity.GoodAttributeEntity;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.entity.HomeInfo;
import com.lc.harbhmore.entity.PinGoodsItem;
import com.lc.harbhmore.entity.TagEntity;
import com.lc.harbhmore.recycler.item.BannerItem;
import com.lc.harbhmore.recycler.item.GoodsItem;
import com.lc.harbhmore.recycler.item.HomeBannerTwoItem;
import com.lc.harbhmore.recycler.item.HomeWntjItem;
import com.lc.harbhmore.recycler.item.HotHotItem;
import com.lc.harbhmore.recycler.item.HotTypeItem;
import com.lc.harbhmore.recycler.item.HotspotItem;
import com.lc.harbhmore.recycler.item.NewHomeBannerBean;
import com.lc.harbhmore.recycler.item.RushsItem;
import com.lc.harbhmore.recycler.item.SalesItem;
import com.lc.harbhmore.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("index/index")
public class HomeIndex extends BaseAsyPost<HomeInfo> {

    public String pattern = "0";

    public HomeIndex(AsyCallBack<HomeInfo> callBack) {
        super(callBack);
    }

    @Override
    protected HomeInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        HomeInfo info = new HomeInfo();
        info.message = t.optString("message");
        // TOAST gets the message before the code is checked, so it is set even when the method
        // returns null.
        TOAST = info.message;
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject data = t.optJSONObject("data");
            if (data != null) {
                info.parameter = data.optString("parameter");
                JSONObject dataInfo = data.optJSONObject("info");
                // An empty object stands in for a missing info, so the later optString and optInt
                // calls give "" and 0 instead of failing on null.
                if (dataInfo == null) {
                    dataInfo = new JSONObject();
                }
                //点京享
                info.in_state = dataInfo.optString("in_state");
                //弹窗广告开启状态
                JSONObject set = data.optJSONObject("set");
                info.popup_adv_status = set.optString("popup_adv_status");
                info.popup_adv_img = set.optString("popup_adv_img");
                //购物车数量
                info.cart_number = dataInfo.optInt("cart_number");
                //组装banner数据
                JSONArray banner = data.optJSONArray("banner");
                // Each banner uses goods_name as its title, and info.banners keeps the server
                // order.
                if (banner != null && banner.length() > 0) {
                    BannerItem bannerItem = new BannerItem();
                    for (int i = 0; i < banner.length(); i++) {
                        JSONObject object = banner.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object.optString("adv_id");
                        themeBean.title = object.optString("goods_name");
                        themeBean.type = object.optString("type");
                        themeBean.content = object.optString("content");
                        themeBean.file = object.optString("file");

                        bannerItem.list.add(themeBean);
                        info.banners.add(themeBean);
                    }
                }
                //组装拼数据
                JSONArray pin = data.optJSONArray("pin");
                if (pin != null && pin.length() > 0) {
                    for (int i = 0; i < pin.length(); i++) {
                        JSONObject object = pin.optJSONObject(i);
                        PinGoodsItem pinGoodsItem = new PinGoodsItem();
                        pinGoodsItem.goods_id = object.optString("goods_id");
                        pinGoodsItem.group_num = object.optString("group_num");
                        pinGoodsItem.goods_name = object.optString("goods_name");
                        pinGoodsItem.group_price = object.optString("group_price");
                        pinGoodsItem.shop_price = object.optString("shop_price");
                        pinGoodsItem.file = object.optString("file");
                        pinGoodsItem.contribution = object.optString("contribution");

                        info.pin.add(pinGoodsItem);
                    }
                }

                //组装拼数据(新)
                JSONArray pin_z = data.optJSONArray("pinz");
                // pinz entries are parsed exactly like pin but go to the separate pin_z list, so
                // the two lists never mix.
                if (pin_z != null && pin_z.length() > 0) {
                    for (int i = 0; i < pin_z.length(); i++) {
                        JSONObject object = pin_z.optJSONObject(i);
                        PinGoodsItem pinGoodsItem = new PinGoodsItem();
                        pinGoodsItem.goods_id = object.optString("goods_id");
                        pinGoodsItem.group_num = object.optString("group_num");
                        pinGoodsItem.goods_name = object.optString("goods_name");
                        pinGoodsItem.group_price = object.optString("group_price");
                        pinGoodsItem.shop_price = object.optString("shop_price");
                        pinGoodsItem.file = object.optString("file");
                        pinGoodsItem.contribution = object.optString("contribution");

                        info.pin_z.add(pinGoodsItem);
                    }
                }
                JSONArray new_dui = data.optJSONArray("new_dui");
                if (new_dui != null && new_dui.length() > 0) {
                    for (int i = 0; i < new_dui.length(); i++) {
                        JSONObject object = new_dui.optJSONObject(i);
                        DuiGoodsItem duiGoodsItem = new DuiGoodsItem();
                        duiGoodsItem.goods_id = object.optString("goods_id");
                        duiGoodsItem.sales_volume = object.optString("sales_volume");
                        duiGoodsItem.goods_name = object.optString("goods_name");
                        duiGoodsItem.leixing = object.optString("leixing");
                        // Redeem goods show exchange_price through the shop_price field.
                        duiGoodsItem.shop_price = object.optString("exchange_price");
                        duiGoodsItem.file = object.optString("file");
                        duiGoodsItem.contribution = object.optString("contribution");

                        info.new_dui.add(duiGoodsItem);
                    }
                }
                //themeBean
                JSONArray adv_list = data.optJSONArray("adv_list");
                // Only the first adv_list entry becomes info.themeBean, and the other iterations
                // do nothing. The same array is read again below to build the full advert strip.
                if (adv_list != null && adv_list.length() > 0) {
                    ThemeBean themeBean = new ThemeBean();
                    for (int i = 0; i < adv_list.length(); i++) {
                        JSONObject object = adv_list.optJSONObject(i);
                        if (i == 0) {
                            themeBean.adv_id = object.optString("adv_id");
                            themeBean.title = object.optString("goods_name");
                            themeBean.type = object.optString("type");
                            themeBean.content = object.optString("content");
                            themeBean.file = object.optString("file");

                            info.themeBean = themeBean;
                        }
                    }
                }
                //nav，分类
                JSONArray nav = data.optJSONArray("nav");
                // The nav item is created even when nav and hot_list are missing, so a code 0
                // response with data always yields a non-null info.salesItem.
                SalesItem salesItem = new SalesItem();

                if (nav != null && nav.length() > 0) {
                    for (int i = 0; i < nav.length(); i++) {

                        JSONObject obj = nav.optJSONObject(i);
                        NewHomeBannerBean newHomeBannerBean = new NewHomeBannerBean();
                        newHomeBannerBean.name = obj.optString("name");
                        // is_lgn is true only for the exact string "1"; a missing key gives "" and
                        // so false.
                        newHomeBannerBean.is_lgn = (obj.optString("is_lgn").equals("1"));
                        newHomeBannerBean.title = obj.optString("title");
                        newHomeBannerBean.type = obj.optString("type");
                        newHomeBannerBean.img = obj.optString("img");

                        salesItem.list.add(newHomeBannerBean);
                        // in_state is copied from data.info so the nav item can use it without
                        // reaching back into HomeInfo.
                        salesItem.in_state = info.in_state;
                        // More than ten entries are dealt alternately by index, so 12 entries give
                        // six per row (0, 2, 4… on top). Ten or fewer fill the top row with
                        // indices 0 to 4 first, so 8 entries give five on top and three below.
                        if (nav.length() > 10) {
                            if (i % 2 == 0) {
                                salesItem.list_top.add(newHomeBannerBean);
                            } else {
                                salesItem.list_bottom.add(newHomeBannerBean);
                            }
                        } else {
                            if (i <= 4) {
                                salesItem.list_top.add(newHomeBannerBean);
                            } else {
                                salesItem.list_bottom.add(newHomeBannerBean);
                            }
                        }

                    }

                }
                //赋入热点数据
                JSONArray hot_list = data.optJSONArray("hot_list");
                // Hot articles attach to the same nav item and appear in it only because salesItem
                // is assigned after this loop.
                if (hot_list != null) {
                    for (int i = 0; i < hot_list.length(); i++) {
                        JSONObject obj = hot_list.optJSONObject(i);

                        HotspotItem hotspotItem = new HotspotItem();
                        hotspotItem.article_id = obj.optString("article_id");
                        hotspotItem.title = obj.optString("title");
                        salesItem.hotspotItems.add(hotspotItem);

                    }
                }
                info.salesItem = salesItem;

                //抢购
                JSONObject json = data.optJSONObject("limit");
                if (json != null) {
                    RushsItem rushsItem = new RushsItem();
                    JSONObject json_time = json.optJSONObject("time");
                    if (json_time != null) {
                        rushsItem.limit_interval_id = json_time.optString("limit_interval_id");
                        rushsItem.interval_name = json_time.optString("interval_name");
                        rushsItem.end_time = json_time.optString("end_time");
                        // count_down arrives in seconds and is stored in milliseconds, so 90
                        // becomes 90000. The long literal keeps the multiplication in long
                        // arithmetic.
                        rushsItem.count_down = json_time.optInt("count_down") * 1000L;
                    }
                    JSONArray array = json.optJSONArray("list");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            GoodItem goodItem = new GoodItem();
                            JSONObject object = array.optJSONObject(i);
                            goodItem.id = object.optString("goods_id");
                            goodItem.title = object.optString("goods_name");
                            goodItem.thumb_img = object.optString("file");
                            goodItem.shop_price = object.optString("shop_price");
                            goodItem.limit_price = object.optString("time_limit_price");
                            // For flash sale goods, sales_volume holds available_sale, the amount
                            // still for sale, not the amount sold.
                            goodItem.sales_volume = object.optString("available_sale");
                            goodItem.exchange_num = object.optInt("exchange_num");
                            rushsItem.list.add(goodItem);
                        }
                    }
                    info.rushsItem = rushsItem;

                }
                // Every adv_list entry goes into the advert strip, so the first entry appears both
                // here and as info.themeBean.
                if (adv_list != null && adv_list.length() > 0) {
                    HomeBannerTwoItem twoItem = new HomeBannerTwoItem();
                    for (int i = 0; i < adv_list.length(); i++) {
                        JSONObject object = adv_list.optJSONObject(i);

                        ThemeBean themeBean = new ThemeBean();
                        themeBean.adv_id = object.optString("adv_id");
                        themeBean.title = object.optString("goods_name");
                        themeBean.type = object.optString("type");
                        themeBean.content = object.optString("content");
                        themeBean.file = object.optString("file");
                        twoItem.homeBanenerItems.add(themeBean);
                    }
                    info.homeBannerTwoItem = twoItem;
                }

                //人气推荐
                JSONArray popularity = data.optJSONArray("popularity");
                if (popularity != null && popularity.length() > 0) {
                    HotHotItem hotItem = new HotHotItem();
                    for (int i = 0; i < popularity.length(); i++) {
                        JSONObject o = popularity.optJSONObject(i);
                        ThemeBean themeBean = new ThemeBean();
                        // Popular goods store goods_id in adv_id, and the store id in content
                        // below, reusing the advert fields of ThemeBean.
                        themeBean.adv_id = o.optString("goods_id");
                        themeBean.title = o.optString("title");
                        themeBean.goods_name = o.optString("goods_name");
                        themeBean.file = o.optString("file");
                        themeBean.sales_volume = o.optString("sales_volume");
                        themeBean.shop_price = o.optString("shop_price");
                        themeBean.shop = o.optString("shop");
                        themeBean.is_bargain = o.optString("is_bargain");
                        themeBean.is_group = o.optString("is_group");
                        themeBean.is_limit = o.optString("is_limit");
                        themeBean.group_price = o.optString("group_price");
                        themeBean.cut_price = o.optString("cut_price");
                        themeBean.time_limit_price = o.optString("time_limit_price");
                        // A nested store object takes precedence. Without it, store_name and
                        // store_id are read from the goods entry itself.
                        if (o.optJSONObject("store") != null) {
                            themeBean.store_name = o.optJSONObject("store").optString("store_name");
                            themeBean.content = o.optJSONObject("store").optString("store_id");
                        } else {
                            themeBean.store_name = o.optString("store_name");
                            themeBean.content = o.optString("store_id");
                        }
                        hotItem.homeBanenerItems.add(themeBean);
                    }
                    info.hotHotItem = hotItem;
                }

                JSONArray array = data.optJSONArray("class_list");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        HotTypeItem hotTypeItem = new HotTypeItem();
                        JSONObject o = array.optJSONObject(i);
                        hotTypeItem.goods_classify_id = o.optString("goods_classify_id");
                        hotTypeItem.adv_id = o.optString("adv_id");
                        hotTypeItem.title = o.optString("title");
                        JSONObject adv = o.optJSONObject("adv");
                        if (adv != null) {
                            hotTypeItem.file = adv.optString("file");
                            hotTypeItem.type = adv.optString("type");
                            hotTypeItem.content = adv.optString("content");
                        }
                        // A category whose goods_list is missing or empty is left out of
                        // typeAdapterList entirely, even if it has an advert.
                        JSONArray list = o.optJSONArray("goods_list");
                        if (list != null && list.length() > 0) {
                            for (int j = 0; j < list.length(); j++) {
                                JSONObject object = list.optJSONObject(j);
                                GoodItem goodItem = new GoodItem();
                                goodItem.id = object.optString("goods_id");
                                goodItem.title = object.optString("goods_name");
                                goodItem.thumb_img = object.optString("file");
                                goodItem.shop_price = object.optString("shop_price");
                                goodItem.is_freight = object.optString("is_freight");
                                goodItem.is_group = object.optString("is_group");
                                goodItem.is_limit = object.optString("is_limit");
                                goodItem.is_bargain = object.optString("is_bargain");
                                goodItem.limit_price = object.optString("time_limit_price");
                                goodItem.group_price = object.optString("group_price");
                                goodItem.cut_price = object.optString("cut_price");
                                hotTypeItem.list.add(goodItem);
                            }
                            // 商品满6个时追加一个仅含分类id的条目
                            if (hotTypeItem.list.size() >= 6) {
                                GoodItem goodItems = new GoodItem();
                                goodItems.id = hotTypeItem.goods_classify_id;
                                hotTypeItem.list.add(goodItems);
                            }
                            info.typeAdapterList.add(hotTypeItem);
                        }
                    }
                }
                JSONArray recommend_list = data.optJSONArray("recommend_list");
                if (recommend_list != null && recommend_list.length() > 0) {
                    // The recommend header is created only when recommend_list has entries, so
                    // homeWntjItem stays unset otherwise.
                    info.homeWntjItem = new HomeWntjItem("猜你喜欢", "为你推选好物");
                    GoodsItem goodsItem = new GoodsItem();
                    for (int i = 0; i < recommend_list.length(); i++) {
                        GoodItem goodItem = new GoodItem();
                        JSONObject object = recommend_list.optJSONObject(i);
                        goodItem.id = object.optString("goods_id");
                        goodItem.title = object.optString("goods_name");
                        goodItem.shop_price = object.optString("shop_price");
                        goodItem.sales_volume = object.optString("sales_volume");
                        goodItem.freight_status = object.optString("freight_status");
                        goodItem.shop = object.optString("shop");
                        goodItem.shopName = object.optString("store_name");
                        goodItem.thumb_img = object.optString("file");
                        goodItem.cart_file = object.optString("cart_file");
                        //折扣
                        goodItem.discount = dataInfo.optInt("discount");
                        goodItem.store_id = object.optString("store_id");
                        goodItem.goods_number = object.optString("goods_number");
                        goodItem.is_vip = object.optString("is_vip");
                        // Here is_limit comes from limit_state, while the category goods read the
                        // is_limit key.
                        goodItem.is_limit = object.optString("limit_state");
                        goodItem.is_group = object.optString("is_group");
                        goodItem.is_bargain = object.optString("is_bargain");
                        goodItem.limit_price = object.optString("time_limit_price");
                        goodItem.group_price = object.optString("group_price");
                        goodItem.cut_price = object.optString("cut_price");
                        goodItem.group_num = object.optString("group_num");
                        JSONArray tagList = object.optJSONArray("relevaTagList");
                        if (tagList != null && tagList.length() > 0) {
                            for (int j = 0; j < tagList.length(); j++) {
                                JSONObject tag = tagList.optJSONObject(j);
                                TagEntity tagEntity = new TagEntity();
                                tagEntity.goods_id = tag.optString("goods_id");
                                tagEntity.name = tag.optString("name");
                                tagEntity.tag_id = tag.optString("tag_id");
                                tagEntity.tag_bind_goods_id = tag.optString("tag_bind_goods_id");
                                goodItem.tagList.add(tagEntity);
                            }
                        }
                        JSONArray attrbuties = object.optJSONArray("attribute_list");
                        if (attrbuties != null && attrbuties.length() > 0) {
                            for (int j = 0; j < attrbuties.length(); j++) {
                                JSONObject object1 = attrbuties.optJSONObject(j);
                                GoodAttributeEntity attributeEntity = new GoodAttributeEntity();
                                attributeEntity.attr_name = object1.optString("attr_name");
                                attributeEntity.attr_id = object1.optString("attr_id");
                                JSONArray goodAttr = object1.optJSONArray("goods_attr");
                                // An attribute group is kept only when it has values. Unlike the
                                // goods detail parser, no value is preselected.
                                if (goodAttr != null && goodAttr.length() > 0) {
                                    for (int k = 0; k < goodAttr.length(); k++) {
                                        GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                        JSONObject object2 = goodAttr.optJSONObject(k);
                                        attribute.attr_value = object2.optString("attr_value");
                                        attribute.goods_attr_id = object2.optString("goods_attr_id");
                                        attribute.attr_id = object2.optString("attr_id");
                                        attributeEntity.list.add(attribute);
                                    }
                                    goodItem.attrList.add(attributeEntity);
                                }
                            }
                        }

                        info.goodItems.add(goodItem);
                        // 每两个商品组成一行
                        if (goodsItem.list.size() == 2) {
                            info.goodList.add(goodsItem);
                            goodsItem = new GoodsItem();
                            goodsItem.list.add(goodItem);
                        } else {
                            goodsItem.list.add(goodItem);
                        }
                        // On the last good, the row still being filled is added unless goodList
                        // already holds it. This adds the trailing pair or single good that the
                        // flush above never reached.
                        if (i == recommend_list.length() - 1 && !info.goodList.contains(goodsItem)) {
                            info.goodList.add(goodsItem);
                        }
                    }
                }
            }
        } else {
            // Any code other than 0 gives null, although message and TOAST were already set above.
            return null;
        }
        return info;
    }
}
