// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask), not served by any registry: no payment app or network here, so every payment answers "6001" (cancelled, unpaid) unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus the next payments answer; a test may set "9000" (paid). */
    public static volatile String answer = "6001";
    /** The order string of the last payment asked for. */
    public static volatile String lastOrder;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrder = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "9000".equals(answer) ? "" : "用户取消");
        return result;
    }
}
