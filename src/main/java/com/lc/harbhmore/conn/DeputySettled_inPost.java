/*
 * Submits a deputy application with name, phone, province, area_id and grade for the member id
 * stored in preferences, and maps the reply onto BaseModle with Gson. The base parser is not
 * called and Gson errors are not caught.
 */
package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.entity.BaseModle;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("deputy/settled_in")
public class DeputySettled_inPost extends BaseAsyPost<BaseModle> {
    public DeputySettled_inPost(AsyCallBack<BaseModle> callBack) {
        super(callBack);
    }

    /**
     * member_id is fixed from readMemberId when the object is built.
     */
    public String member_id = BaseApplication.BasePreferences.readMemberId();
    public String name;
    public String phone;
    public String province;
    public String area_id;
    public String grade;


    @Override
    protected BaseModle parser(JSONObject t) throws Exception {
        return new Gson().fromJson(t.toString(), BaseModle.class);
    }

    /**
     * This nested Info repeats the rank layout declared in DeputyIndexPost, but as separate nested
     * types, so values of one cannot be assigned to the other.
     */
    public class Info {
        public int code;
        public String message;
        public String rank_points;
        public String nickname;
        public String avatar;
        /**
         * The nested rank objects and the list are created with each Info, so they start non-null.
         */
        public RankNow rankNow = new RankNow();
        public RankNext rankNext = new RankNext();
        public RankDefault rankDefault = new RankDefault();
        public List<RankBena> list = new ArrayList<>();

        public class RankNow {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String max_points;
            public String min_points;
            public String now_iv;
            public String now_tv;
        }

        public class RankNext {
            public String rank_name;
            public String mark;
            public String min_points;
            public String next_iv;
        }

        public class RankDefault {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String file2;
            public String max_points;
            public String min_points;
        }

        /**
         * Rank entries extend Item, so they can be passed wherever the adapter expects an Item.
         */
        public class RankBena extends Item {
            public String member_rank_id;
            public String rank_name;
            public String mark;
            public String file2;
            public String max_points;
            public String min_points;
        }
    }
}
