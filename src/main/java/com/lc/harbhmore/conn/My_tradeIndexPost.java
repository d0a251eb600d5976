/*
 * Maps a member's trade list response onto My_tradeIndexBean with Gson. It does not call
 * super.parser and does not check code, so any response Gson can map is returned. member_id comes
 * from readMemberId when the object is constructed, and page starts at 1. The nested Info has the
 * same fields as the one in MyTradeCancelPost.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.My_tradeIndexBean;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("my_trade/index")
public class My_tradeIndexPost extends BaseAsyPost<My_tradeIndexBean> {

    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public int page = 1;

    public My_tradeIndexPost(AsyCallBack<My_tradeIndexBean> back) {
        super(back);
    }

    @Override
    protected My_tradeIndexBean parser(JSONObject response) throws Exception {
        // A Gson mapping failure is not caught here and propagates to the caller.
        My_tradeIndexBean mMy_tradeIndexBean = new Gson().fromJson(response.toString(), My_tradeIndexBean.class);
        return mMy_tradeIndexBean;
    }

    /**
     * As an inner, non-static class, Info needs an enclosing My_tradeIndexPost. Its rank objects
     * are created together with it, and list starts as an empty ArrayList, so none of them is
     * null.
     */
    public class Info {
        public String avatar;
        public int code;
        public String message;
        public String nickname;
        public String rank_points;
        public RankNow rankNow = new RankNow();
        public RankNext rankNext = new RankNext();
        public RankDefault rankDefault = new RankDefault();
        public List<RankBena> list = new ArrayList<>();

        /**
         * RankNow holds max_points and the now_tv and now_iv fields, while RankNext holds
         * min_points and next_iv.
         */
        public class RankNow {
            public String mark;
            public String now_tv;
            public String max_points;
            public String member_rank_id;
            public String rank_name;
            public String now_iv;
        }

        public class RankNext {
            public String mark;
            public String next_iv;
            public String min_points;
            public String rank_name;
        }

        public class RankDefault {
            public String mark;
            public String max_points;
            public String member_rank_id;
            public String file2;
            public String min_points;
            public String rank_name;
        }

        /**
         * RankBena has the same fields as RankDefault but extends Item, so it can be used where
         * the adapter library expects an Item.
         */
        public class RankBena extends Item {
            public String mark;
            public String max_points;
            public String member_rank_id;
            public String file2;
            public String min_points;
            public String rank_name;
        }

    }

}
