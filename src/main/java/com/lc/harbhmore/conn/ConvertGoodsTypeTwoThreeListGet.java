/*
 * Asks for the sub-classes under one exchange-centre class and builds a ClassfyRightInfo by hand.
 * Its code and message are copied from the reply, and each row of "list" becomes a ClassilyItem.
 * The result is returned even when the code is non-zero, so callers must check info.code.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.ClassfyRightInfo;
import com.lc.harbhmore.recycler.item.ClassilyItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 兑换中心的下级分类 (Conn.EXCHANGE_TWO_CLASS_INDEX)
 * {"code":0,"message":"成功","list":[{"id":"11","title":"...","parent_id":"1","adv_id":""}]}
 */
@HttpInlet("exchange/two_class_index")
public class ConvertGoodsTypeTwoThreeListGet extends BaseAsyPostForm<ClassfyRightInfo> {

    /**
     * Id of the class whose children are wanted; each returned row carries it back as parent_id.
     */
    public String parent_id;
    public String type;
    public String pageType;
    public String classify_adv_id;

    public ConvertGoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> back) {
        super(back);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        ClassfyRightInfo info = new ClassfyRightInfo();
        // The message goes both to the result and to TOAST, whatever the code.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        JSONArray array = t.optJSONArray("list");
        // The code is part of the loop test, so a non-zero code or a missing "list" leaves
        // classilyItems empty but still returns info with its code and message.
        for (int i = 0; info.code == 0 && array != null && i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = object.optString("id");
            item.title = object.optString("title");
            // The reply key parent_id is stored in the field spelled parenTid.
            item.parenTid = object.optString("parent_id");
            item.adv_id = object.optString("adv_id");
            info.classilyItems.add(item);
        }
        return info;
    }
}
