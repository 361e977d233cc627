/*
 * Reads and writes the profiles listed for inbox request cleanup, and tracks a selection flag that
 * can be set for one profile or for all of them at once.
 */
package app.chat2

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface InboxRequestCleanupProfileDao : Transacter {

    fun insert(profileDaoModel: InboxRequestCleanupProfileDaoModel)

    fun getAll(): Query<InboxRequestCleanupProfileDaoModel>
    fun getSelected(): Query<InboxRequestCleanupProfileDaoModel>
    fun getUnselected(): Query<InboxRequestCleanupProfileDaoModel>
    fun getProfileIds(): Query<String>
    fun deleteAll()


    fun updateAllSelected(isSelected: Boolean)
    fun updateSelected(isSelected: Boolean, profileId: String)

}
