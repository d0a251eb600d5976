/*
 * Loads the distribution home summary: balance and profit figures as strings, plus the brokerage
 * values for the chart, held in list. parser reads data only when code is 0 and returns null for
 * any other code.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//分销商管理-我的贡献-首页
@HttpInlet("distribution_my/earnings_view")
public class DistributionHomePost extends BaseAsyPostForm<DistributionHomePost.Info> {//分销管理首页曲线图

    public String distribution_id="";

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info=new Info();
        // The message is stored in the inherited TOAST field before the code check, so it is kept
        // even when null is returned.
        TOAST=info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code==0){
            JSONObject data = o.optJSONObject("data");
           if (data!=null){
               info.usable_money=data.optString("usable_money");
               info.close_pro=data.optString("close_pro");
               info.wait_pro=data.optString("wait_pro");
               info.total_close_brokerage=data.optString("total_close_brokerage");
               info.today_close_pro=data.optString("today_close_pro");
               info.today_wait_pro=data.optString("today_wait_pro");
               // Each seven_data entry adds its brokerage string to list in server order; a
               // missing array leaves list empty, and the code does not enforce seven entries.
               JSONArray seven_data = data.optJSONArray("seven_data");
               if (seven_data!=null){
                   for (int i=0;i<seven_data.length();i++) {
                       JSONObject jsonObject = seven_data.optJSONObject(i);
                       info.list.add(jsonObject.optString("brokerage"));
                   }
               }
           }
            return info;
        }
        return null;
    }
    public class Info{
        public int code;
        public String message;
        public String usable_money;
        public String close_pro;
        public String wait_pro;
        public String total_close_brokerage;
        public String today_close_pro;
        public String today_wait_pro;
        public List<String> list = new ArrayList<>();
    }
}
