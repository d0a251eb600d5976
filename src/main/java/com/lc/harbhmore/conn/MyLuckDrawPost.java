/*
 * Maps a lottery order list onto MyLuckDrawBean with JsonUtil after the base parser runs; a
 * mapping exception is printed and turned into null. status starts at "all", and page starts at 0
 * because it has no initializer.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.MyLuckDrawBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_activity/order_list")
public class MyLuckDrawPost extends BaseAsyPostForm<MyLuckDrawBean> {

    public String status = "all";// 状态 all 全部 zero 无中奖 one 待开奖 two 待兑奖 three 已兑奖 four 待发货 five代签收 six 已领取

    public int page;

    public MyLuckDrawPost(AsyCallBack<MyLuckDrawBean> back) {
        super(back);
    }

    @Override
    protected MyLuckDrawBean parser(JSONObject response) throws Exception {
        super.parser(response);
        try {
            return JsonUtil.parseJsonToBean(response.toString(), MyLuckDrawBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
