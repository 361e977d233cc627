/*
 * Retrofit interface for reading and updating one member's contact filter preferences and for
 * fetching their validation rules. Each method only returns an unexecuted Call, which the caller
 * runs and whose result it handles. All three methods share the member path segment, the access
 * token and app key headers, and a query map.
 */
package preferencesapi

import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ContactFilterApi {

    /**
     * Only call here that also sends app version and platform headers; memberlogin is inserted
     * unencoded, so it must already be URL-safe.
     */
    @GET("/api/preferences/{memberlogin}/validation-rules")
    fun getValidationRules(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Header("x-appver") appVersion: String,
      @Header("X-Platform") platform: String,
      @Path("memberlogin", encoded = true)memberlogin: String,
      @QueryMap queryMap: Map<String, String>
    ): Call<ContactFilterValidationRules>

    /**
     * The contentRange argument is sent as the X-Access-Token header, not as a range.
     */
    @GET("/api/preferences/{memberlogin}")
    fun getPreferences(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @QueryMap queryMap: Map<String, String>
    ): Call<ContactFilterResponse>

    /**
     * PUT on the same path as getPreferences; the request body is serialized by the converter
     * configured on Retrofit.
     */
    @PUT("/api/preferences/{memberlogin}")
    fun updatePreferences(
      @Header("X-Access-Token") contentRange: String,
      @Header("X-App-Key") xAppKey: String,
      @Path("memberlogin", encoded = true) memberlogin: String,
      @Body updatedDorveRex: ContactFilterUpdateRequest,
      @QueryMap queryMap: Map<String, String>
    ): Call<ContactFilterUpdateResponse>
}
