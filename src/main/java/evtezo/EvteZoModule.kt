/*
 * Binds the EvteZoRepository interface to EvteZoRepositoryImpl by returning the injected
 * implementation unchanged, typed as the interface.
 */
package evtezo

import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepository
import com.zalvara.android.feature.matches.revamp.onboarding.evtezo.repo.EvteZoRepositoryImpl

class EvteZoModule {

    fun provideSettingsRepository(updateSettingsAPI: EvteZoRepositoryImpl): EvteZoRepository {
        return updateSettingsAPI
    }
}
