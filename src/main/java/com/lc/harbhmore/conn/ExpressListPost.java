/*
 * Loads courier companies from "express/expressList" and flattens the grouped reply into one list
 * of adapter items. For each group it adds a Letter header holding the group's prefix, then a
 * Company for each entry in that group. For example, result [{prefix A, list [c1, c2]}, {prefix B,
 * list [c3]}] becomes Letter A, c1, c2, Letter B, c3.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.Company;
import com.lc.harbhmore.recycler.item.Letter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        // message and code are set for any reply; the list is filled only when code is 0.
        info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            JSONArray result = t.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    // Each element must be a JSON object; otherwise optJSONObject returns null and
                    // reading "prefix" throws.
                    JSONObject jsonObject = result.optJSONObject(i);
                    // The header is added before its entries even when the group has no "list", so
                    // such a group appears as a lone header.
                    Letter letter = new Letter();
                    letter.name = jsonObject.optString("prefix");
                    info.list.add(letter);
                    JSONArray arr = jsonObject.optJSONArray("list");
                    if (arr != null){
                        for (int j = 0; j < arr.length(); j++) {
                            JSONObject json = arr.optJSONObject(j);
                            Company company = new Company();
                            company.id = json.optString("express_id");
                            company.name = json.optString("name");
                            company.code = json.optString("code");
                            info.list.add(company);
                        }
                    }


                }
            }
        }
        return info;
    }

    public class Info {
        public int code;
        public String message;
        public List<Item> list;

        {
            // Every Info starts with an empty list, so a nonzero code still yields a non-null,
            // empty list.
            list = new ArrayList<>();
        }
    }
}
