/*
 * Retrofit interface for one member's partner preferences: fetching them and their validation
 * rules, posting for suggestions and updating them. It uses the same paths as ContactFilterApi but
 * maps the responses to different model types, so the interface chosen decides how a response is
 * parsed. Each method returns an unexecuted Call for the caller to run.
 */
package preferencesapi

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.PPAUpdateResponseUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.NorsaLioSuggestionRequestModel
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.NorsaLioSuggestionsResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesUpdate
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa.PartnerPreferencesValidationRules

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface NorsaLioApi {

    /**
     * Only POST here; the suggestion request goes in the body and no query map is sent.
     */
    @POST("/api/preferences/{memberlogin}/suggestions")
    fun postSuggestions(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") appKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @Body suggestionRequestModel: NorsaLioSuggestionRequestModel
    ): Call<NorsaLioSuggestionsResponse>

    /**
     * Unlike the ContactFilterApi version, this sends no app version or platform headers.
     */
    @GET("/api/preferences/{memberlogin}/validation-rules")
    fun getValidationRules(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @QueryMap queryMap: Map<String, String>
    ): Call<PartnerPreferencesValidationRules>

    /**
     * Takes no query map, unlike updatePreferences in ContactFilterApi, and its response type
     * comes from the contact_filters model package.
     */
    @PUT("/api/preferences/{memberlogin}")
    fun updatePreferences(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @Body updatedPPA: PartnerPreferencesUpdate
    ): Call<PPAUpdateResponseUpdateResponse>

    /**
     * Because memberlogin is encoded = true, Retrofit inserts it as given, so callers must pass an
     * already URL-safe value.
     */
    @GET("/api/preferences/{memberlogin}")
    fun getPreferences(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @QueryMap queryMap: Map<String, String>
    ): Call<PartnerPreferencesResponse>

}
