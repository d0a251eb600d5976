/*
 * Requests a page from "store/good_list" filtered by category, and converts the whole reply into
 * BrankListBean.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.BrankListBean;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("store/good_list")
public class FindShopPost extends BaseAsyPostForm<BrankListBean> {
    /**
     * Page numbering starts at 1.
     */
    public int page = 1;
    public String category;

    public FindShopPost(AsyCallBack<BrankListBean> zcxFrame) {
        super(zcxFrame);
    }

    @Override
    protected BrankListBean parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            // Conversion errors are printed, and null is returned to the caller.
            return JsonUtil.parseJsonToBean(t.toString(),BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


}
