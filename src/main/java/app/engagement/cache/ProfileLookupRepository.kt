/*
 * Profile store that can also fetch a stored error-values model by profile id.
 */
package app.engagement.cache

import app.chat2.ErrorValuesDaoModel

interface ProfileLookupRepository: ProfileRepository {

    suspend fun getProfileById(profileId: String): ErrorValuesDaoModel?
}
