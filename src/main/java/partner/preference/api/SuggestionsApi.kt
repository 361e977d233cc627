package partner.preference.api

import app.network.resource.Resource2
import com.zalvara.kmm.members.zensalio.data.repository.network.model.DataSuggestions
import kotlinx.serialization.json.JsonElement

interface SuggestionsApi {
    /**
     * Sends suggestionRequestBody for memberLogin and returns the suggestions as a Resource.
     * The caller builds the raw JSON body; this signature fixes no shape.
     */
    suspend fun getSuggestions(
        memberLogin: String,
        suggestionRequestBody: JsonElement
    ): Resource2<DataSuggestions>
}
