/*
 * Supplies a BlueTickEligibility through PremiumExperimentModule, not PaymentModule as the other
 * factories in this package do, by passing a BlueTickEligibilityImpl to
 * bindPremiumExperimentUseCase. get() resolves the implementation from its Provider on every call
 * and delegates to the static provideTracking; create() builds the factory from the same module
 * and Provider.
 */
package app.payment.di;

import javax.inject.Provider;
import membership.BlueTickEligibility;
import membership.BlueTickEligibilityImpl;
import dagger.internal.Factory;

public final class TrackingFactory implements Factory<BlueTickEligibility> {
    /**
     * Has to be a PremiumExperimentModule, because the binding method that provideTracking calls
     * belongs to that module type.
     */
    private final PremiumExperimentModule module;

    private final Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider;

    public TrackingFactory(PremiumExperimentModule module,
                                  Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider) {
        this.module = module;
        this.blueTickEligibilityImplProvider = blueTickEligibilityImplProvider;
    }

    @Override public BlueTickEligibility get() {
        return provideTracking(module, blueTickEligibilityImplProvider.get());
    }

    public static TrackingFactory create(PremiumExperimentModule module,
                                          Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider) {
        return new TrackingFactory(module, blueTickEligibilityImplProvider);
    }

    public static BlueTickEligibility provideTracking(PremiumExperimentModule instance,
                                                     BlueTickEligibilityImpl blueTickEligibility) {
        // Passes the module's result through unless it is null, in which case NullPointerException
        // is thrown.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.bindPremiumExperimentUseCase(blueTickEligibility));
    }
}
