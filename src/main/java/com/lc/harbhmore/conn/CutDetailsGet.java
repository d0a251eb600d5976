/*
 * Fetches the details of one bargain (cut) activity and turns the JSON reply into an Info object.
 * The caller sets cut_activity_id, and parser reads code and message from the reply. Only for code
 * 0 does it copy the result fields, the nested member and goods values, the attach_list helpers
 * and the top-level encrypt share ids into Info. Any other code returns null, so the message of a
 * failed reply is dropped along with the object.
 */
package com.lc.harbhmore.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("bargain/my_cut_view")
public class CutDetailsGet extends BaseAsyPost<CutDetailsGet.Info> {

    public CutDetailsGet(AsyCallBack<CutDetailsGet.Info> callBack) {
        super(callBack);
    }

    public String cut_activity_id;


    @Override
    protected CutDetailsGet.Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONObject result = t.optJSONObject("result");
            // A missing result still returns an Info, holding only code, message and whatever
            // encrypt supplies.
            if (result != null) {
                info.cut_activity_id = result.optString("cut_activity_id");
                info.goods_id = result.optString("goods_id");
                info.original_price = result.optString("original_price");
                info.present_price = result.optString("present_price");
                info.cut_price = result.optString("cut_price");
                info.owner = result.optString("owner");
                info.status = result.optString("status");
                info.store_id = result.optString("store_id");
                info.end_time = result.optString("end_time");
                info.state = result.optString("state");
                info.products_id = result.optString("products_id");
                info.attr = result.optString("attr");
                info.goods_attr = result.optString("goods_attr");
                JSONObject member = result.optJSONObject("member");
                JSONObject goods = result.optJSONObject("goods");
                // member and goods are optional sub-objects; when either is absent its fields fall
                // back to empty strings, the same value optString gives for a missing key.
                info.avatar = member != null ? member.optString("avatar") : "";
                info.nickname = member != null ? member.optString("nickname") : "";
                info.goods_name = goods != null ? goods.optString("goods_name") : "";
                info.file = result.optString("file");
                info.cut_success_num = goods != null ? goods.optString("cut_success_num") : "";
                // expiration_time arrives in seconds and is stored in milliseconds; the long 1000L
                // widens the product, so 2000000000 becomes 2000000000000 instead of wrapping as
                // int arithmetic would, and a missing key gives 0.
                info.expiration_time = result.optInt("expiration_time")*1000L;

                JSONArray array = result.optJSONArray("attach_list");
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Entries in attach_list that are not objects are skipped rather than
                        // failing the whole parse.
                        if (object == null) {
                            continue;
                        }
                        JSONObject helper = object.optJSONObject("member");
                        // CutMember is an inner class of Info, so it has to be created through the
                        // info instance.
                        Info.CutMember cutMember = info.new CutMember();
                        cutMember.help_id = object.optString("helper");
                        cutMember.cut_price = object.optString("cut_price");
                        cutMember.avatar = helper != null ? helper.optString("avatar") : "";
                        cutMember.nickname = helper != null ? helper.optString("nickname") : "";
                        info.cutMembers.add(cutMember);
                    }
                }
            }

            // encrypt is read from the top level, not from result, so the share ids are filled
            // even when result is missing.
            JSONObject encrypt = t.optJSONObject("encrypt");
            if (encrypt != null) {
                info.cut_activity_id_share = encrypt.optString("cut_activity_id");
                info.member_id_share = encrypt.optString("member_id");
            }

            return info;
        }

        return null;
    }

    /**
     * Info is a non-static inner class, so each instance is bound to the CutDetailsGet that parsed
     * it.
     */
    public class Info {
        public int code;
        public String message;
        public String cut_activity_id;
        public String cut_activity_id_share;
        public String member_id_share;
        public String goods_id;
        public String original_price;
        public String present_price;
        public String cut_price;
        public String owner;
        public String status;
        public String store_id;
        public String end_time;
        public String state;
        public String products_id;
        public String attr;
        public String goods_attr;
        public String avatar;
        public String nickname;
        public String goods_name;
        public String file;
        public String cut_success_num;
        public long expiration_time;

        /**
         * cutMembers starts as an empty list and stays empty when attach_list is absent, so it is
         * not null after parsing.
         */
        public List<CutMember> cutMembers = new ArrayList<>();

        public class CutMember {
            public String help_id;
            public String cut_price;
            public String avatar;
            public String nickname;
        }
    }
}
