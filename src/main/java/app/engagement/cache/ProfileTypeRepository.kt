/*
 * Contract for profile rows grouped by ProfileTypeConstants. It can observe rows or list a limited
 * number of ids per type, replace the rows of one type or all rows, tag a profile with types,
 * purge everything and set the current type.
 */
package app.engagement.cache

import app.inbox.model.ProfileTypeDataDao
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import data.list.ListDataSource

interface ProfileTypeRepository : ListDataSource<ProfileTypeDataDao, String> {

    fun observeProfiles(profileType: ProfileTypeConstants): kotlinx.coroutines.flow.Flow<List<ProfileTypeDataDao>>

    fun getProfileIds(profileType: ProfileTypeConstants, limit: Int): List<String>

    suspend fun replaceProfiles(
        profileType: ProfileTypeConstants,
        list: List<ProfileTypeDataDao>
    )
    suspend fun replaceAllProfiles(
        list: List<ProfileTypeDataDao>
    )
    suspend fun addProfileTypes(
        profileid: String,
        profileTypes: List<String>
    )
    suspend fun purgeProfiles()
    suspend fun setProfileType(profileType: ProfileTypeConstants)
}
