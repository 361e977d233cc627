/*
 * Declares suspending operations that fetch profiles of a type, delivering them through a
 * callback, and that update stored profiles either whole or together with pagination data.
 */
package app.engagement.contracts

import app.engagement.model.MatchesPagination
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2

interface ProfilesLoader {
    suspend fun getUpdatedProfilesForKmm(
        profileTypeConstants: ProfileTypeConstants = ProfileTypeConstants.featured ,
        callback: (List<Profile2>) -> Unit
    )
    suspend fun updateProfiles( profiles: List<Profile2>)
    suspend fun updateProfilesPaged( profiles: List<Profile2>, matchesPagination: MatchesPagination)
}
