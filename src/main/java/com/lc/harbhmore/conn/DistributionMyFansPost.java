/*
 * Fetches a page of a member's fans, plus a header with counts, username and avatar, for the fans
 * screen. parser always returns an Info. On code 0 it fills top_list from the root list object and
 * fills the paging counts and FansItem rows from data, each part independent of the other. The
 * type request field is copied into every row, so it must be set before sending.
 */
package com.lc.harbhmore.conn;

import android.util.Log;

import com.lc.harbhmore.recycler.item.FansItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//分销商管理-我的粉丝
@HttpInlet("distribution_my/fans")
public class DistributionMyFansPost extends BaseAsyPostForm<DistributionMyFansPost.Info> {

    public String member_id;
    public String type="0";
    public String qufen;//0为所有，1为三层中的一层
    public String order="0";
    public String sort="1";
    public int page=1;

    public DistributionMyFansPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info=new Info();
        TOAST=info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code==0){
            JSONObject data = o.optJSONObject("data");
            // The header comes from the root key list, not from data, so it can be present when
            // data is missing, and the reverse.
            JSONObject top_arr = o.optJSONObject("list");
            Log.i("i", "parser: top_arr"+top_arr);
            if (top_arr!=null){
                TopList item=new TopList();
                // count1 to count5 and count7 are kept as strings exactly as sent; an absent key
                // becomes an empty string.
                item.count1=top_arr.optString("count1");
                Log.i("i", "parser: top_arr"+item.count1);

                item.count2=top_arr.optString("count2");
                item.count3=top_arr.optString("count3");
                item.count4=top_arr.optString("count4");
                item.count5=top_arr.optString("count5");
                item.count7=top_arr.optString("count7");
                item.username=top_arr.optString("username");
                item.avatar=top_arr.optString("avatar");
                info.top_list=item;
            }
            if (data!=null){
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                    // Rows are appended in server order; a missing or empty data array leaves list
                    // empty while total and the paging fields still come from data.
                    JSONArray data1 = data.optJSONArray("data");
                    if (data1 != null) {
                        for (int i = 0; i < data1.length(); i++) {
                            JSONObject jsonObject = data1.optJSONObject(i);
                            FansItem profitItem = new FansItem();//fans
                            profitItem.distribution_id = jsonObject.optString("distribution_id");
                            profitItem.member_id = jsonObject.optString("member_id");
                            profitItem.recommend_time = jsonObject.optString("recommend_time");
                            profitItem.total_brokerage = jsonObject.optString("total_brokerage");
                            profitItem.order_num = jsonObject.optString("order_num");
                            profitItem.nickname = jsonObject.optString("nickname");
                            profitItem.avatar = jsonObject.optString("avatar");
                            // type comes from the request, so every row on a page carries the same
                            // type.
                            profitItem.type=type;
                            info.list.add(profitItem);
                        }
                    }
            }
        }
        // On a nonzero code, info holds only code and message, with top_list null and list empty.
        return info;
    }

    public class Info{
        public int code;
        public String message;
        public TopList top_list;
        public int total;//数据总数
        public int current_page;//当前页
        public int per_page;//每页数据
        public List<FansItem> list = new ArrayList<>();
    }
    public class TopList{
        public String count1;
        public String count2;
        public String count3;
        public String count4;
        public String count5;
        public String count7;
        public String username;
        public String avatar;
    }
}
