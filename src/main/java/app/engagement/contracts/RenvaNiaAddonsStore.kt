/*
 * Reads the list of addon types and saves a single addon Type, both as suspending calls that
 * callers must run from a coroutine.
 */
package app.engagement.contracts

import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.DRAddonsType
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.State.DRState.DRAddonsType.Type

interface RenvaNiaAddonsStore {
    suspend fun getAddonTypes(): List<DRAddonsType>

    suspend fun saveAddonType(type: Type)

}
