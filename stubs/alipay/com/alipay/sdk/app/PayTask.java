// Stand-in for the Alipay SDK (com.alipay.sdk), a payment service. It cannot pay: every payment
// answers unpaid, resultStatus "4000" (payment failed), with empty "result" and a "memo".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Blocks like the real flow; call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "The payment service cannot be reached");
        return result;
    }
}
