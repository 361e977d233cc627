/*
 * Contract for the Profile2 cache keyed by profile id. It adds a flow of one profile, a suspending
 * load, a contact status lookup, a read of the profile's other section and the saving of
 * relationship actions.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RelationshipActions2
import data.list.ListDataSource

interface ProfileRepository : ListDataSource<Profile2, String> {

    override fun observeById(id: String): kotlinx.coroutines.flow.Flow<Profile2?>
    suspend  fun loadById(id: String): Profile2?
    suspend fun getContactStatus(profileId: String): String?
    fun saveActions(profileId: String, relationshipActions: RelationshipActions2)
    /** The stored profile's se (its other section), which a request's metadata carries. */
    suspend fun getProfileData(profileId: String): String?
}
