/*
 * Receives WeChat's pay result through the app's shared API object, shows a toast for success,
 * cancel or failure, and then closes. On success it opens the order success screen with the order
 * data held in the static fields, so these must be set before payment starts. If the API object is
 * null or does not handle the intent, the screen closes at once.
 */
package com.lc.harbhmore.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.activity.OrderSuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付结果: WeChat opens this screen with the pay result. The cashier sets the statics of the order before
 * paying; a paid result opens the order's success screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String price;
    public static String payType;
    public static String goods_type;
    public static String out_trade_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.iwxapi == null || !BaseApplication.iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showShort("支付成功");
            startActivity(new Intent(this, OrderSuccessActivity.class)
                    .putExtra("goods_type", goods_type)
                    .putExtra("money", price)
                    .putExtra("out_trade_no", out_trade_no)
                    .putExtra("pay_order_type", payType));
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            ToastUtils.showShort("支付取消");
        } else {
            ToastUtils.showShort("支付失败");
        }
        // Finishes after every result, failures included.
        finish();
    }
}
