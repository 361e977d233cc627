package app.chat2

import storage.Database
import storage.Query2

/**
 * Rows link a profile to a type, with request type, refined flag and date.
 */
interface ProfileTypeDao : Database {
    fun observeByType(type: String): Query2<ProfileTypeDaoModel>

    fun observeIdsByType(type: String, value: Long): Query2<String>

    fun insert(profileTypeDaoModel: ProfileTypeDaoModel)

    fun deleteByType(type: String)

    fun clearCache()

    fun updateTypes(profileId: String, type: Collection<String>)

    fun deleteByProfileIds(profileId: Collection<String>)

    fun deleteAll()
}
