/*
 * Dagger module exposing BlueTickEligibilityImpl as BlueTickEligibility, without a scope, so
 * consumers depend only on the interface.
 */
package app.payment.di

import dagger.Module
import dagger.Provides
import membership.BlueTickEligibility
import membership.BlueTickEligibilityImpl

@Module
class PremiumExperimentModule {
    @Provides
    fun bindPremiumExperimentUseCase(premiumExperimentUseCase: BlueTickEligibilityImpl): BlueTickEligibility =
        premiumExperimentUseCase
}
