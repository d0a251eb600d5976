/*
 * Submits a withdrawal request for a distributor and maps the reply onto Info through JsonUtil,
 * returning null when that mapping fails.
 */
package com.lc.harbhmore.conn;

import com.lc.harbhmore.entity.Info;
import com.lc.harbhmore.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("distribution_withdrawal/to_apply")
public class DistributionApplyPost extends BaseAsyPostForm<Info> {
    public DistributionApplyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    /**
     * Every field starts with a value, so none is null unless the caller sets it so;
     * distribution_id and distribution_type carry fixed defaults the caller can overwrite.
     */
    public String distribution_id = "2";  //分销商id
    public String price = "";   //提现金额
    public String distribution_type = "1";//提现方式

    public String real_name = ""; //用户真实姓名
    public String account = ""; //提现的账号
    public String card_id = ""; //银行卡信息表格ID

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        try {
            return JsonUtil.parseJsonToBean(t.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
