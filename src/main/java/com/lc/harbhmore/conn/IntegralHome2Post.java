/*
 * Builds the integral home page as a flat list of display items in a fixed order: member info,
 * advert, four-function area, then type chooser. Member info and advert are added only when their
 * objects are present, while the last two are always appended. A non-zero code makes the parser
 * return null. The paging fields of Info are never set here.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Adv;
import com.lc.harbhmore.recycler.item.FourFunItem;
import com.lc.harbhmore.recycler.item.IntegralNoSignInItem;
import com.lc.harbhmore.recycler.item.TypeChooseItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("integral/index")
public class IntegralHome2Post extends BaseAsyPost<IntegralHome2Post.Info> {


    public IntegralHome2Post(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);

        Info info = new Info();
        TOAST = info.message = t.optString("message");

        info.code = t.optInt("code");

        if (info.code == 0) {

            //添加头像处
            JSONObject jsonObject = t.optJSONObject("member_info");
            // When member_info is absent this item is skipped and every later item moves up one
            // position, so consumers should not rely on fixed indexes.
            if (jsonObject != null) {
                IntegralNoSignInItem memberInfoItem = new IntegralNoSignInItem();
                memberInfoItem.avatar = jsonObject.optString("avatar");
                memberInfoItem.nickname = jsonObject.optString("nickname");
                memberInfoItem.pay_points = jsonObject.optString("pay_points");
                memberInfoItem.sign_state = jsonObject.optString("sign_state");
                memberInfoItem.continuous_days = jsonObject.optString("continuous_days");
                memberInfoItem.integral = jsonObject.optString("integral");
                info.arrayList.add(memberInfoItem);
            }


            //添加广告位
            JSONObject jsonObject2 = t.optJSONObject("adv");
            if (jsonObject2 != null) {
                Adv advItem = new Adv();
                advItem.content = jsonObject2.optString("content");
                // The advert's type takes the reply's status field.
                advItem.type = jsonObject2.optString("status");
                advItem.file = jsonObject2.optString("file");
                info.arrayList.add(advItem);
            }


            //通用功能区
            FourFunItem fourFunItem = new FourFunItem();
            // This item and the type chooser carry no data from the reply; a reply with neither
            // member_info nor adv still yields a two-item list.
            info.arrayList.add(fourFunItem);


            //TypeChooseItem
            TypeChooseItem typeChooseItem = new TypeChooseItem();
            info.arrayList.add(typeChooseItem);

            return info;
        }
        return null;
    }

    public class Info {
        public int code;
        public String message;
        public int current_page;
        public int per_page;
        public int total;
        public List<Item> arrayList = new ArrayList<>();
    }
}
