/*
 * Declares database calls on profile-type rows: observing rows or ids by type, inserting a row,
 * replacing a profile's types, and deleting by type, by profile ids or all rows.
 */
package app.chat2

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.Query

interface ProfileTypeDao : Transacter {
    fun observeByType(type: String): Query<ProfileTypeDaoModel>

    fun observeIdsByType(type: String, value: Long): Query<String>

    fun insert(profileTypeDaoModel: ProfileTypeDaoModel)

    fun deleteByType(type: String)

    fun clearCache()

    fun updateTypes(profileId: String, type: Collection<String>)

    fun deleteByProfileIds(profileId: Collection<String>)

    fun deleteAll()
}
