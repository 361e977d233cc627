package app.payment.di;

import app.payment.tracking.PaymentTrackingListener;
import app.tracking4.PremiumPitchTracker;
import dagger.internal.Factory;

public final class PlansFactory implements Factory<PaymentTrackingListener> {

    /**
     * Exposes a PremiumPitchTracker as PaymentTrackingListener through bindPaymentTracker.
     */
    public static PaymentTrackingListener providePlans(PaymentModule instance,
                                                      PremiumPitchTracker pitchTracker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentTracker(pitchTracker));
    }
}
