// Stand-in for the Paytm payments SDK's payment service (no registry serves the SDK; its callers
// name it com.paytm.pgsdk.b_2). A billing service is not rebuilt here: a started transaction is
// reported back to the callback as failed, so nothing is ever paid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.paytm.callback.PaytmTransactionCallback;

public class b_2 {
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
        String message = order == null ? "No order was set" : "Paytm payments are not available here";
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionFailure(message, null));
    }
}
