package com.lc.harbhmore.conn;

import com.google.gson.Gson;
import com.lc.harbhmore.entity.MyStateModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 身份状态 8 微商 审核失败 - 提交审核 7微商 待审核  - 审核中 6微商 已通过  - 已开通
 *         5 创客 审核失败 - 立即开通 4 创客 待审核  - 审核中 3 创客 已通过  - 已开通
 *         2 会员 审核失败 - 立即开通 1 会员 待审核  - 审核中 0 会员 已通过  - 已开通
 */
@HttpInlet("my/getInState")
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    /**
     * super.parser is not called and the code is not checked. Gson maps every response, including
     * failures, instead of returning null.
     */
    @Override
    protected MyStateModel parser(JSONObject response) throws Exception {
        MyStateModel mMyStateModel = new Gson().fromJson(response.toString(),MyStateModel.class);
        return mMyStateModel;
    }
}
