package com.lc.harbhmore.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付: hands the order to the payment SDK off the main thread; resultStatus "9000" is paid
 * (onSuccess), anything else is not. onEnd follows either way.
 */
public abstract class ALiPayAction {

    private Activity activity;
    private String notifyUrl;

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    /**
     * @param subject    what is paid for
     * @param body       "type|count|uid", echoed back by the pay notification
     * @param outTradeNo the order number
     * @param price      the amount in yuan
     */
    public void pay(String subject, String body, String outTradeNo, String price) {
        final String orderInfo = "subject=" + subject + "&body=" + body + "&out_trade_no=" + outTradeNo
                + "&total_amount=" + price + "&notify_url=" + notifyUrl;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.showShort("支付成功");
                            onSuccess();
                        } else if ("6001".equals(result.get("resultStatus"))) {
                            ToastUtils.showShort("支付取消");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        onEnd();
                    }
                });
            }
        }).start();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
