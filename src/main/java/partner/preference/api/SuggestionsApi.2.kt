package partner.preference.api

import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import app.network.resource.Resource2
import kotlinx.serialization.json.JsonElement

interface SuggestionsApi {
    /**
     * Sends suggestionRequestBody for memberLogin and returns the suggestions as a Resource.
     */
    suspend fun getSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): Resource2<DataSuggestions>
}
