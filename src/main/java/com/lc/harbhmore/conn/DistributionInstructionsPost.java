/*
 * Requests delivery options for one goods item at a given quantity, location and store, and
 * assembles them into a DistributionInsInfo. parser reads three separate top-level parts of the
 * response: the result flags, the first freightService entry with its pickup-point, same-city and
 * express postage lists, and the user address. Each part is optional and skipped when absent, but
 * any code other than 0 makes parser return null. Unlike the other requests here, it does not copy
 * the message into TOAST.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Address;
import com.lc.harbhmore.entity.SelfLiftingItem;
import com.lc.harbhmore.recycler.item.DistributionInsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/shipping_instructions")
public class DistributionInstructionsPost extends BaseAsyPostForm<DistributionInsInfo> {//派送方式详情--请求

    public String goods_id;
    /**
     * Quantity defaults to one item when the caller does not set it.
     */
    public String goods_number="1";
    public String lng;
    public String lat;//经纬度
    public String province;
    public String city;
    public String area;
    public String goods_price;
    public String store_id;

    public DistributionInstructionsPost(AsyCallBack<DistributionInsInfo> back) {
        super(back);
    }

    @Override
    protected DistributionInsInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        DistributionInsInfo info=new DistributionInsInfo();
        // Code and message reach the caller only on success, because a nonzero code returns null.
        info.message=o.optString("message");
        info.code=o.optInt("code");
        if (info.code==0){
            JSONObject result = o.optJSONObject("result");
            if (result!=null){
                info.is_shop=result.optString("is_shop");//是否到店自取
                info.is_express=result.optString("is_delivery");//是否支持配送
                info.is_city=result.optString("is_city");//是否支持同城配送
                info.city_explain=result.optString("city_explain");//同城配送说明
            }
            // freightService is read from the response root, not from result, and only its first
            // element is used; any further entries are ignored.
            JSONArray freightService = o.optJSONArray("freightService");
            // The null check keeps a missing freightService array from failing, and an empty array
            // gives null from optJSONObject(0), which skips the whole block.
            JSONObject array = freightService == null ? null : freightService.optJSONObject(0);
            if (array!=null){
                info.goods_id=array.optString("goods_id");
                info.store_id=array.optString("store_id");
                info.freight_id=array.optString("freight_id");
                info.quantity=array.optString("quantity");
                info.single_price=array.optString("single_price");
                info.goods_weight=array.optString("goods_weight");
                info.express_freight_sup=array.optString("express_freight_sup");//快递配送是否支持
                info.express_freight_price=array.optString("express_freight_price");//快递配送的价格
                info.city_freight_sup=array.optString("city_freight_sup");//同城配送是否支持
                info.city_freight_price=array.optString("city_freight_price");//同城配送的价格
                info.take_freight_sup=array.optString("take_freight_sup");//到店自取是否支持
                info.store_city_id=array.optString("store_city_id");

                JSONArray take_freight_list = array.optJSONArray("take_freight_list");//自提点列表
                // Pickup points need no length check, since an empty array loops zero times.
                if (take_freight_list!=null){
                    for (int j=0;j<take_freight_list.length();j++) {
                        JSONObject jsonObject = take_freight_list.optJSONObject(j);
                        SelfLiftingItem item = new SelfLiftingItem();
                        item.id = jsonObject.optString("take_id");
                        // The take_name value is stored in the field named anme.
                        item.anme = jsonObject.optString("take_name");
                        item.start_time = jsonObject.optString("start_hours");
                        item.phone = jsonObject.optString("contacts_phone");
                        item.end_time = jsonObject.optString("end_hours");
                        item.store_id = jsonObject.optString("store_id");
                        item.week = jsonObject.optString("week");
                        item.contacts_name = jsonObject.optString("contacts_name");
                        item.address = jsonObject.optString("address");
                        item.area = jsonObject.optString("area");
                        info.list.add(item);
                    }
                }
                JSONArray city_post_list = array.optJSONArray("city_post_list");
                // Same-city and express tiers are parsed the same way but kept in separate lists;
                // each tier holds discount, discount rule and postage strings in server order.
                if (city_post_list!=null&&city_post_list.length()>0){
                    for (int j=0;j<city_post_list.length();j++){
                        JSONObject jsonObject = city_post_list.optJSONObject(j);
                        DistributionInsInfo.CityPostItem item=new DistributionInsInfo.CityPostItem();
                        item.discount=jsonObject.optString("discount");
                        item.discount_postage_rules=jsonObject.optString("discount_postage_rules");
                        item.postage=jsonObject.optString("postage");
                        info.cityPostItemList.add(item);//同城
                    }
                }
                JSONArray express_post_list = array.optJSONArray("express_post_list");
                if (express_post_list!=null&&express_post_list.length()>0){
                    for (int j=0;j<express_post_list.length();j++){
                        JSONObject jsonObject = express_post_list.optJSONObject(j);
                        DistributionInsInfo.ExpressPostItem item=new DistributionInsInfo.ExpressPostItem();
                        item.discount=jsonObject.optString("discount");
                        item.discount_postage_rules=jsonObject.optString("discount_postage_rules");
                        item.postage=jsonObject.optString("postage");
                        info.expressPostItemList.add(item);
                    }
                }


            }

            // The address also sits at the response root and is built only when present; otherwise
            // info.address is not assigned here.
            JSONObject address = o.optJSONObject("address");
            if (address!=null){
                info.address=new Address();
                // The street_id value is stored as member_address_id.
                info.address.member_address_id=address.optString("street_id");
                info.address.province=address.optString("province");
                // optDouble gives NaN when lng or lat is missing or not numeric, so callers should
                // check before using the coordinates.
                info.address.lng=address.optDouble("lng");
                info.address.lat=address.optDouble("lat");
                info.address.area=address.optString("area");
                info.address.street=address.optString("street");
                info.address.city=address.optString("city");

            }
            return info;
        }
        return null;
    }
}
