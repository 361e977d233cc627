package app.payment.di;

import app.payment.tracking.PaymentTrackingListener;
import app.tracking4.PremiumPitchTracker;
import xq1.d_2;

public final class PlansFactory implements d_2<PaymentTrackingListener> {

    /**
     * Exposes a PremiumPitchTracker as PaymentTrackingListener through bindPaymentTracker.
     */
    public static PaymentTrackingListener providePlans(PaymentModule instance,
                                                      PremiumPitchTracker pitchTracker) {
        return xq1.g_2.d(instance.bindPaymentTracker(pitchTracker));
    }
}
