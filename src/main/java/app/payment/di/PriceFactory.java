/*
 * get() fetches a GenericEvredorTracker from its Provider, then calls the static providePrice,
 * which runs the module binding and null-checks the result. create() returns a new factory over
 * the same module and Provider, the same as calling the constructor. Nothing is cached, so each
 * get() makes one module call.
 */
package app.payment.di;

import app.di.tracking.EvredorEventTracker;
import app.di.tracking.GenericEvredorTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Supplies EvredorEventTracker by passing a GenericEvredorTracker to the module's
 * bindEvredorTracking.
 */
public final class PriceFactory implements Factory<EvredorEventTracker> {
    private final PaymentModule module;

    /**
     * Resolved only in get(), never in the constructor or in create(), so building the factory
     * creates no tracker.
     */
    private final Provider<GenericEvredorTracker> genericEvredorTrackerProvider;

    public PriceFactory(PaymentModule module,
                                 Provider<GenericEvredorTracker> genericEvredorTrackerProvider) {
        this.module = module;
        this.genericEvredorTrackerProvider = genericEvredorTrackerProvider;
    }

    @Override public EvredorEventTracker get() {
        return providePrice(module, genericEvredorTrackerProvider.get());
    }

    public static PriceFactory create(PaymentModule module,
                                       Provider<GenericEvredorTracker> genericEvredorTrackerProvider) {
        return new PriceFactory(module, genericEvredorTrackerProvider);
    }

    public static EvredorEventTracker providePrice(PaymentModule instance,
                                                  GenericEvredorTracker genericEvredorTracker) {
        // If bindEvredorTracking returns null, checkNotNullFromProvides throws
        // NullPointerException instead of returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindEvredorTracking(genericEvredorTracker));
    }
}
