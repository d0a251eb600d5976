/*
 * Requests one page of a distributor's level-change history and flattens it into rows for a
 * recycler adapter. parser copies message and code, and reads the paging counts and the record
 * array only when code is 0. It always returns an Info; on a nonzero code or missing data that
 * Info holds only message and code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.LiftingConItem;
import com.lc.harbhmore.recycler.item.LiftingTimeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//分销商管理-等级变更--记录
@HttpInlet("distribution_level/change_record")
public class DistributionChangeRecoverdPost extends BaseAsyPostForm<DistributionChangeRecoverdPost.Info> {//历史记录

    public String distribution_id="";
    public int page=1;

    public DistributionChangeRecoverdPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info=new Info();
        // The message goes to both Info and the inherited TOAST field in one chained assignment.
        TOAST=info.message = o.optString("message");
        info.code = o.optInt("code");
        if (info.code==0){
            JSONObject data = o.optJSONObject("data");
            if (data!=null){
                info.total = data.optInt("total");
                info.per_page = data.optInt("per_page");
                info.current_page = data.optInt("current_page");
                JSONArray data1 = data.optJSONArray("data");
                if (data1!=null){
                    for (int i=0;i<data1.length();i++){
                        JSONObject jsonObject=data1.optJSONObject(i);
                        // Each record becomes two rows in order, a time row then a content row, so
                        // three records give six entries in list.
                        LiftingTimeItem liftingTimeItem=new LiftingTimeItem();
                        liftingTimeItem.time=jsonObject.optString("change_time");
                        info.list.add(liftingTimeItem);
                        LiftingConItem liftingConItem=new LiftingConItem();
                        // Only change_type "1" maps to "0"; any other value maps to "1", including
                        // a missing key, which optString reads as an empty string.
                        liftingConItem.type=jsonObject.optString("change_type").equals("1")?"0":"1";//1降级。0升级
                        liftingConItem.record_content=jsonObject.optString("record_content");
                        info.list.add(liftingConItem);
                    }
                }
            }

        }
        return info;
    }
    public class Info{
        public int code;
        public String message;
        public int total;//数据总数
        public int current_page;//当前页
        public int per_page;//每页数据
        public List<Item> list = new ArrayList<>();
    }
}
