// Stand-in for the Paytm payments SDK's payment service (no registry serves the SDK; its callers
// name it com.paytm.pgsdk.b_2). A billing service is not rebuilt here: a started transaction is
// reported back to the callback as failed, so nothing is ever paid, unless a test's own call to
// answerPaid(true) says otherwise (then the order's transaction is reported as TXN_SUCCESS).
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.paytm.callback.PaytmTransactionCallback;

public class b_2 {
    private static volatile boolean paid;
    private final boolean staging;
    private a_2 order;

    private b_2(boolean staging) {
        this.staging = staging;
    }

    /** The production service. */
    public static b_2 e() {
        return new b_2(false);
    }

    public static b_2 getStagingService(String url) {
        return new b_2(true);
    }

    /** Sets the order of the next transaction; the client certificate may be null. */
    public void j(a_2 order, Object certificate) {
        this.order = order;
    }

    /** Starts the transaction of the order set by j; the callback hears of it on the main thread. */
    public void l(Context context, boolean hideHeader, boolean sendAllChecksumResponseParams,
            PaytmTransactionCallback callback) {
        if (paid && order != null) {
            Bundle response = new Bundle();
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
            response.putString("TXNAMOUNT", order.getRequestParamMap().get("TXN_AMOUNT"));
            response.putString("MID", order.getRequestParamMap().get("MID"));
            new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
            return;
        }
        String message = order == null ? "No order was set" : "Paytm payments are not available here";
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionFailure(message, null));
    }

    /** For a test's own call only: whether the transactions that follow are answered as paid. */
    public static void answerPaid(boolean answerPaid) {
        paid = answerPaid;
    }
}
