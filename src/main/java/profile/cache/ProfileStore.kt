/*
 * Reads one profile as a stream and stores batches of profile rows.
 */
package profile.cache

import app.engagement.request.PeltaRaModel
import kotlinx.coroutines.flow.Flow
import app.chat2.PeltaRaDataDaoModel

interface ProfileStore {

    fun observeProfile(profileId: String): Flow<PeltaRaModel>

    fun insert(list: List<PeltaRaDataDaoModel>)
}
