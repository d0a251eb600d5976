package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 浏览记录删除: removes the records of these goods (goods_id "a,b"); the full reply {code, message}
 * is mapped onto Info.
 */
@HttpInlet(Conn.BROWSE_RECORDS_DELETE)
public class BrowseRecordsDeletePost extends BaseAsyPostForm<Info> {
    public String goods_id;

    public BrowseRecordsDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        return JsonUtil.parseJsonToBean(t.toString(), Info.class);
    }
}
