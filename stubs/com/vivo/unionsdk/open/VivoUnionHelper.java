// vivo billing stand-in: unpaid unless a test sets the codes.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.util.Log;

public class VivoUnionHelper {

    public static int payCode = -1, queryCode = -1;

    /**
     * Reports the static payCode at once and ignores activity and payInfo, unlike the vivo SDK,
     * which opens its payment screen.
     */
    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        String transNo = "" + System.nanoTime();
        callback.onVivoPayResult(payCode, () -> transNo);
    }

    /**
     * Answers with queryCode whatever order number and amount are given.
     */
    public static void queryOrderResult(String cpOrderNumber, String transNo, String orderAmount, QueryOrderCallback callback) {
        callback.onResult(queryCode, () -> transNo);
    }

    /**
     * Only logs the transaction number.
     */
    public static void sendCompleteOrderNotification(OrderResultInfo orderResultInfo) {
        Log.i("VivoUnionHelper", "complete " + orderResultInfo.getTransNo());
    }
}
