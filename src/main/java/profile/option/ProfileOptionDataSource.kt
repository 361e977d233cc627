/*
 * Submits a profile option action and returns a JSON result wrapped in Resource2.
 */
package profile.option

import app.network.resource.Resource2
import kotlinx.serialization.json.JsonObject
import tracking.events2.PrinoVan

interface ProfileOptionDataSource {
    suspend fun submitProfileOption(data: ProfileOptionDataHolder): Resource2<JsonObject>

    /**
     * Only profileId, actionType and prinoVan are required; bundle and fileData default to null.
     */
    data class ProfileOptionDataHolder(
        val profileId: String,
        val actionType: String,
        val bundle: Map<String, String>? = null,
        val prinoVan: PrinoVan,
        val fileData: List<String>? = null,
    ){
        fun getJourney(): PrinoVan = prinoVan
    }
}
