package app.profile.sync

import app.chat2.InboxRequestCleanupProfileDao
import app.inbox.model.CleanupProfileData
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import brisabex.toDomainProfileFromStored
import brisabex.toStoredProfile

class SqlProfileSyncDataSource(
    private val queries: InboxRequestCleanupProfileDao
) : ProfileSyncDataSource {

    /**
     * Emits the whole mapped list again each time the getAll query reports a change.
     */
    override fun observeItems(): Flow<List<CleanupProfileData>> =
        queries.getAll()
            .asFlow()
            .mapToList()
            .map {
                it.map { model ->
                    model.toDomainProfileFromStored()
                }
            }
    override suspend fun getIds() = queries
        .getProfileIds()
        .executeAsList()
    override suspend fun setChecked(
        isChecked: Boolean
    ) {
        queries.updateAllSelected(
            isSelected = isChecked
        )
    }
    /**
     * Counts by loading every row and taking the list size. countChecked does the same on the
     * selected rows.
     */
    override suspend fun countAll() = queries
        .getAll()
        .executeAsList()
        .size

    override suspend fun countChecked() = queries
        .getSelected()
        .executeAsList()
        .size

    override suspend fun setProfileChecked(profileId: String, isChecked: Boolean) {
        queries.updateSelected(
            isSelected = isChecked,
            profileId = profileId
        )
    }

    override suspend fun replaceAll(items: List<CleanupProfileData>) {
        // The transaction commits the delete and every insert together. An empty list simply
        // clears the table.
        queries.transaction {
            queries.deleteAll()
            items.forEach { profile ->
                queries.insert(profile.toStoredProfile())
            }
        }
    }
    override suspend fun refresh() {
        // Only deletes the stored rows and fetches nothing. In this class, only replaceAll fills
        // the table again.
        queries.deleteAll()
    }
}
