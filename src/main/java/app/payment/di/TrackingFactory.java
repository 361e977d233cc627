package app.payment.di;

import javax.inject.Provider;
import membership.BlueTickEligibility;
import membership.BlueTickEligibilityImpl;
import xq1.d_2;

/**
 * Unlike the other factories in this package, binds through PremiumExperimentModule rather than
 * PaymentModule.
 */
public final class TrackingFactory implements d_2<BlueTickEligibility> {
    private final PremiumExperimentModule module;

    private final Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider;

    public TrackingFactory(PremiumExperimentModule module,
                                  Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider) {
        this.module = module;
        this.blueTickEligibilityImplProvider = blueTickEligibilityImplProvider;
    }

    /**
     * The eligibility implementation is requested from its provider on each call.
     */
    @Override public BlueTickEligibility get() {
        return provideTracking(module, blueTickEligibilityImplProvider.get());
    }

    public static TrackingFactory create(PremiumExperimentModule module,
                                          Provider<BlueTickEligibilityImpl> blueTickEligibilityImplProvider) {
        return new TrackingFactory(module, blueTickEligibilityImplProvider);
    }

    /**
     * Maps BlueTickEligibilityImpl to BlueTickEligibility via bindPremiumExperimentUseCase.
     */
    public static BlueTickEligibility provideTracking(PremiumExperimentModule instance,
                                                     BlueTickEligibilityImpl blueTickEligibility) {
        return xq1.g_2.d(instance.bindPremiumExperimentUseCase(blueTickEligibility));
    }
}
