/*
 * Maps the wallet response straight onto MyMywalletModle with JsonUtil. Unlike most parsers here
 * it does not call super.parser, has no try/catch and does not check code, so a mapping exception
 * leaves the method.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.MyMywalletModle;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/myWallet")
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject response) throws Exception {
        MyMywalletModle mGetGoodsPropModle = JsonUtil.parseJsonToBean(response.toString(), MyMywalletModle.class);
        return mGetGoodsPropModle;
    }
}
