/*
 * Adds profile IDs, a bulk or single checked flag, and total and checked counts to a list source
 * of cleanup profiles.
 */
package app.profile.sync

import app.inbox.model.CleanupProfileData
import data.list.ListDataSource

interface ProfileSyncDataSource :
    ListDataSource<CleanupProfileData, String> {
    suspend fun getIds(): List<String>
    suspend fun setChecked(isChecked: Boolean)
    suspend fun countAll(): Int
    suspend fun countChecked(): Int
    suspend fun setProfileChecked(profileId: String, isChecked: Boolean)
}
