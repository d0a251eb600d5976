/*
 * Turns the city-picker response into one flat display list for an indexed city chooser. When code
 * is 0, parser adds a single hot-city block first, then for every initials group a LetterItem
 * header followed by that group's CityItem rows. The letter list collects just the headers, for
 * the index.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.recycler.item.CityItem;
import com.lc.harbhmore.recycler.item.HotCityItem;
import com.lc.harbhmore.recycler.item.LetterItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("area/index")
public class CityChooseGet extends BaseAsyPost<CityChooseGet.Info> {
    public CityChooseGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        // Non-zero codes skip all parsing and fall through to return null, so callers must handle
        // a null Info.
        if (info.code == 0) {
            JSONArray hot = object.optJSONArray("hot");
            // An absent or empty hot array adds no block, so list then starts with the first
            // letter header.
            if (hot != null && hot.length() > 0) {
                HotCityItem hotCityItem = new HotCityItem();
                for (int i = 0; i < hot.length(); i++) {
                    JSONObject hotObj = hot.optJSONObject(i);
                    hotCityItem.cityItems.add(new CityItem(hotObj.optString("area_name")));
                }
                info.list.add(hotCityItem);
            }
            JSONArray result = object.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject resultObj = result.optJSONObject(i);
                    info.list.add(new LetterItem(resultObj.optString("initials")));
                    // A second LetterItem is built rather than reusing the one in list, so the two
                    // lists share no objects; groups A and B with two cities each give list [A, c,
                    // c, B, c, c] and letter [A, B].
                    info.letter.add(new LetterItem(resultObj.optString("initials")));
                    JSONArray listArr = resultObj.optJSONArray("list");
                    if (listArr != null) {
                        for (int j = 0; j < listArr.length(); j++) {
                            JSONObject listObj = listArr.optJSONObject(j);
                            info.list.add(new CityItem(listObj.optString("area_name")));
                        }
                    }
                }
            }
            return info;
        }
        return null;
    }

    public class Info {
        public List<Item> list = new ArrayList<>();
        public List<Item> letter = new ArrayList<>();
        public int code;
    }
}
