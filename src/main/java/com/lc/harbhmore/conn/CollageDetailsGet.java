/*
 * Parses a group-buy detail response into CollageDetailBean. From result it fills one CollinglItem
 * with activity, goods, price and timing fields, then three member lists (participant, chenggong,
 * shibai) and the remaining slot count. group_list, read from the top level, becomes rows of at
 * most two GoodItem each in info.list. encrypt supplies two ids independently of result, and a
 * non-zero code returns null.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.CollageDetailBean;
import com.lc.harbhmore.entity.GoodItem;
import com.lc.harbhmore.recycler.item.CollinglItem;
import com.lc.harbhmore.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("group/view")
public class CollageDetailsGet extends BaseAsyPostForm<CollageDetailBean> {
    public String group_activity_attach_id; //参加的表ID

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> callback) {
        super(callback);

    }

    @Override
    protected CollageDetailBean parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        CollageDetailBean info = new CollageDetailBean();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Only code 0 is parsed; every other code returns null rather than a bean carrying the
        // message.
        if (info.code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            // When result is missing, collinglItem and list stay unset, but encrypt below is still
            // read and a non-null bean is returned.
            if (result != null) {
                CollinglItem collinglItem = new CollinglItem();
                collinglItem.group_type = result.optString("group_type");
                collinglItem.group_activity_attach_id = result.optString("group_activity_attach_id");
                collinglItem.group_activity_id = result.optString("group_activity_id");
                collinglItem.owner_id = result.optString("member_id");
                collinglItem.status = result.optString("status");
                collinglItem.attr = result.optString("attr");
                collinglItem.title = result.optString("goods_name");
                // Server keys are renamed here: file becomes thumb_img, original_price becomes
                // shop_price, single_price becomes group_price, and member_id becomes owner_id.
                collinglItem.thumb_img = result.optString("file");
                collinglItem.shop_price = result.optString("original_price");
                collinglItem.group_price = result.optString("single_price");
                collinglItem.goods_id = result.optString("goods_id");

                collinglItem.group_num = result.optInt("group_num");
                collinglItem.end_time = result.optInt("end_time");
                // continue_time is scaled by 1000 in long arithmetic, so 3600 becomes 3600000
                // without int overflow; end_time is kept as read.
                collinglItem.continue_time = result.optInt("continue_time") * 1000L;
                collinglItem.order_attach_id = result.optString("order_attach_id");
                collinglItem.state = result.optString("state");
                JSONArray participant = result.optJSONArray("participant");
                // collinglItem is attached to the bean only inside one of the three array
                // branches, so a result with none of participant, chenggong or shibai leaves
                // info.collinglItem unset.
                if (participant != null) {
                    for (int i = 0; i < participant.length(); i++) {
                        JSONObject participantObj = participant.optJSONObject(i);
                        CollinglItem.GroupMember groupMember = new CollinglItem.GroupMember();
                        groupMember.nickname = participantObj.optString("nickname");
                        groupMember.member_id = participantObj.optString("member_id");
                        groupMember.avatar = participantObj.optString("avatar");
                        if (i == 0) {
                            collinglItem.avatar = groupMember.avatar;//拿开团的头像
                        }
                        collinglItem.groupMemberList.add(groupMember);
                    }
                    info.collinglItem = collinglItem;
                    // stillleft is group_num minus the members joined, so group_num 3 with one
                    // participant gives 2.
                    info.stillleft = collinglItem.group_num - collinglItem.groupMemberList.size();
                }

                JSONArray chenggong = result.optJSONArray("chenggong");
                if (chenggong != null) {
                    for (int i = 0; i < chenggong.length(); i++) {
                        JSONObject participantObj = chenggong.optJSONObject(i);
                        CollinglItem.GroupMember groupMember = new CollinglItem.GroupMember();
                        groupMember.nickname = participantObj.optString("nickname");
                        groupMember.member_id = participantObj.optString("member_id");
                        groupMember.avatar = participantObj.optString("avatar");
                        if (i == 0) {
                            // Each non-empty array overwrites avatar with its own first member, so
                            // the last non-empty one of participant, chenggong and shibai decides
                            // the avatar.
                            collinglItem.avatar = groupMember.avatar;//拿开团的头像
                        }
                        collinglItem.chenggong.add(groupMember);
                    }
                    info.collinglItem = collinglItem;
                    // stillleft is recomputed from groupMemberList alone; if participant was
                    // absent that list is empty and stillleft equals group_num.
                    info.stillleft = collinglItem.group_num - collinglItem.groupMemberList.size();
                }
                JSONArray shibai = result.optJSONArray("shibai");
                if (shibai != null) {
                    for (int i = 0; i < shibai.length(); i++) {
                        JSONObject participantObj = shibai.optJSONObject(i);
                        CollinglItem.GroupMember groupMember = new CollinglItem.GroupMember();
                        groupMember.nickname = participantObj.optString("nickname");
                        groupMember.member_id = participantObj.optString("member_id");
                        groupMember.avatar = participantObj.optString("avatar");
                        if (i == 0) {
                            collinglItem.avatar = groupMember.avatar;//拿开团的头像
                        }
                        collinglItem.shibai.add(groupMember);
                    }
                    info.collinglItem = collinglItem;
                    info.stillleft = collinglItem.group_num - collinglItem.groupMemberList.size();
                }
                // group_list is read from the top-level object, not from result, yet only when
                // result exists.
                JSONArray groupList = jsonObject.optJSONArray("group_list");
                if (groupList != null) {
                    GoodsItem groupgoodsItem = new GoodsItem();
                    for (int i = 0; i < groupList.length(); i++) {
                        JSONObject groupListBean = groupList.optJSONObject(i);
                        GoodItem groupgoodItem = new GoodItem();
                        groupgoodItem.id = groupListBean.optString("goods_id");
                        groupgoodItem.group_price = groupListBean.optString("group_price");
                        groupgoodItem.shop_price = groupListBean.optString("shop_price");
                        groupgoodItem.group_num = groupListBean.optString("group_num");
                        groupgoodItem.title = groupListBean.optString("goods_name");
                        groupgoodItem.group_success_num = groupListBean.optString("group_success_num");
                        groupgoodItem.thumb_img = groupListBean.optString("file");
                        // Goods are packed two per GoodsItem row: a full row is flushed when a
                        // third good arrives, and the new row starts with that good, so five goods
                        // give rows [g0,g1], [g2,g3], [g4].
                        if (groupgoodsItem.list.size() == 2) {
                            info.list.add(groupgoodsItem);
                            groupgoodsItem = new GoodsItem();
                            groupgoodsItem.list.add(groupgoodItem);
                        } else {
                            groupgoodsItem.list.add(groupgoodItem);
                        }
                        // At the last index the row still being filled is appended, since it was
                        // never added above; four goods end with [g2,g3] added here.
                        if (i == groupList.length() - 1) {
                            if (!info.list.contains(groupgoodsItem)) {
                                info.list.add(groupgoodsItem);
                            }
                        }
                    }
                }
            }
            // encrypt is read whether or not result was present, filling the bean's
            // group_activity_attach_id and member_id.
            JSONObject encrypt = jsonObject.optJSONObject("encrypt");
            if (encrypt != null) {
                info.group_activity_attach_id = encrypt.optString("group_activity_attach_id");
                info.member_id = encrypt.optString("member_id");
            }
        } else {
            return null;
        }
        return info;
    }
}
