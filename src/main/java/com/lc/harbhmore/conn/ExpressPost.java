/*
 * Queries logistics for an order from "express/view" and builds a LogisticsDetailInfo. It holds an
 * optional goods item, a status item, an optional courier item and a timeline list of recycler
 * items. Message and code are always copied. Nothing else is read unless "result" exists and code
 * is 0, and the status, courier and timeline items are added only when result.status is 200. The
 * timeline is a top item with the address, then one item per "data" entry, with special handling
 * for the first and last entries.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.LogisticsDetailInfo;
import com.lc.harbhmore.recycler.item.CourierItem;
import com.lc.harbhmore.recycler.item.LogisticsBottomItem;
import com.lc.harbhmore.recycler.item.LogisticsGoodItem;
import com.lc.harbhmore.recycler.item.LogisticsMiddleItem;
import com.lc.harbhmore.recycler.item.LogisticsStatusItem;
import com.lc.harbhmore.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {
    public String order_id = "";
    public String type = "";
    public String express_number;
    public String express_value;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        LogisticsDetailInfo detailInfo = new LogisticsDetailInfo();
        detailInfo.message = t.optString("message");
        // The reply message is put into TOAST before any other check, so it is set even for failed
        // replies.
        TOAST = detailInfo.message;
        detailInfo.code = t.optInt("code");

        JSONObject result = t.optJSONObject("result");

        // Without a "result" object, only message and code are returned, even when code is 0.
        if (result == null) {
            return detailInfo;
        }

        if (detailInfo.code == 0) {
            // goods_view is read from the top-level reply, not from result.
            JSONObject goods_view = t.optJSONObject("goods_view");
            if (goods_view != null) {
                LogisticsGoodItem goodItem = new LogisticsGoodItem();
                goodItem.title = goods_view.optString("goods_name");
                goodItem.thumb = goods_view.optString("file");
                // Exact text comparison chooses the format. single_price "0" with price "12.50"
                // gives "¥12.50". single_price "100" with price "0.00" gives "100积分". With price
                // "5.00" it gives "100积分+ ¥5.00". A price written "0" instead of "0.00" is not
                // treated as zero.
                if (goods_view.optString("single_price").equals("0")) {
                    goodItem.price = "¥" + goods_view.optString("price");
                } else {
                    goodItem.price = goods_view.optString("single_price") + "积分" + (goods_view.optString("price").equals("0.00") ? "" : "+ ¥" + goods_view.optString("price"));
                }
                detailInfo.logisticsGoodItem = goodItem;
            }

            detailInfo.status = result.optInt("status");

            // Only status 200 produces the status, courier and timeline items; other values leave
            // just status set.
            if (detailInfo.status == 200) {
                LogisticsStatusItem statusItem = new LogisticsStatusItem();
                statusItem.state = result.optString("state");
                detailInfo.logisticsStatusItem = statusItem;

                // A state of "3" also adds a courier item, with the company from "com" and the
                // tracking number from "nu".
                if (statusItem.state.equals("3")){
                    CourierItem courierItem=new CourierItem();
                    courierItem.company=result.optString("com");
                    courierItem.number=result.optString("nu");
                    detailInfo.courierItem = courierItem;
                }


                JSONArray jsonArray = result.optJSONArray("data");
                // The top item, with the address taken from the top-level reply, is added only
                // when "data" has at least one entry.
                if (jsonArray != null && jsonArray.length() > 0) {
                    LogisticsTopItem topItem = new LogisticsTopItem();
                    topItem.address = t.optString("address");
                    detailInfo.list.add(topItem);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                        String state = jsonObject.optString("context");
                        // Expects "date time" text. For a value shaped "YYYY-MM-DD hh:mm:ss", day
                        // keeps "MM-DD" (from index 5) and time keeps "mm:ss" (from index 3). Text
                        // without a space, or shorter parts, makes the indexing below throw.
                        String[] time = jsonObject.optString("time").split(" ");

                        // The first entry becomes a middle item marked signed (stats "1") only if
                        // its context contains "已签收" or the state is "3". Otherwise it is dropped
                        // rather than shown as a plain entry.
                        if (i == 0) {
                            if (state.contains("已签收") || statusItem.state.equals("3")) {
                                LogisticsMiddleItem middleItem = new LogisticsMiddleItem();
                                middleItem.day = time[0].substring(5, time[0].length());
                                middleItem.time = time[1].substring(3, time[1].length());
                                middleItem.status1 = "已签收";
                                middleItem.status2 = state;
                                middleItem.stats = "1";
                                detailInfo.list.add(middleItem);
                            }
                        } else if (i == jsonArray.length() - 1) {
                            LogisticsBottomItem bottomItem = new LogisticsBottomItem();
                            bottomItem.day = time[0].substring(5, time[0].length());
                            bottomItem.time = time[1].substring(3, time[1].length());
                            bottomItem.state = state;
                            detailInfo.list.add(bottomItem);
                        } else {
                            // Plain middle entries carry the context in status1 and leave stats
                            // unset.
                            LogisticsMiddleItem middleItem = new LogisticsMiddleItem();
                            middleItem.status1 = state;
                            middleItem.day = time[0].substring(5, time[0].length());
                            middleItem.time = time[1].substring(3, time[1].length());
                            detailInfo.list.add(middleItem);
                        }
                    }
                }
            }
        }
        return detailInfo;
    }
}
