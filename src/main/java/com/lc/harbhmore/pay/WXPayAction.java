package com.lc.harbhmore.pay;

import com.fenrilio.helper.util.UtilToast;
import com.lc.harbhmore.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * 微信支付: hands the order to the WeChat app through BaseApplication.iwxapi; the result comes
 * back to wxapi.WXPayEntryActivity. Without the WeChat app nothing is paid.
 */
public class WXPayAction {

    public WXPayAction(BaseApplication application) {
    }

    /**
     * @param body     what is paid for
     * @param attach   "type|count|uid", echoed back by the pay notification
     * @param tradeNo  the order's out_trade_no
     * @param totalFee the amount in fen
     */
    public void pay(String body, String attach, String tradeNo, String totalFee) {
        if (BaseApplication.iwxapi == null || !BaseApplication.iwxapi.isWXAppInstalled()) {
            UtilToast.show("请先安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.prepayId = tradeNo;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = String.valueOf(System.nanoTime());
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = body + "|" + attach + "|" + totalFee;
        BaseApplication.iwxapi.sendReq(req);
    }
}
