/*
 * Supplies a PaymentTrackingListener that PaymentModule's bindPaymentTracker produces from a
 * PremiumPitchTracker. Each get() fetches the PremiumPitchTracker from its Provider and then calls
 * the static providePlans, which can also be used directly with a tracker that is already built.
 */
package app.payment.di;

import app.payment.tracking.PaymentTrackingListener;
import app.tracking4.PremiumPitchTracker;
import dagger.internal.Factory;

public final class PlansFactory implements Factory<PaymentTrackingListener> {

    private final PaymentModule module;

    private final javax.inject.Provider<PremiumPitchTracker> pitchTrackerProvider;

    public PlansFactory(PaymentModule module,
                        javax.inject.Provider<PremiumPitchTracker> pitchTrackerProvider) {
        this.module = module;
        this.pitchTrackerProvider = pitchTrackerProvider;
    }

    @Override
    public PaymentTrackingListener get() {
        return providePlans(module, pitchTrackerProvider.get());
    }

    public static PaymentTrackingListener providePlans(PaymentModule instance,
                                                      PremiumPitchTracker pitchTracker) {
        // Rejects a null module result with NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPaymentTracker(pitchTracker));
    }
}
