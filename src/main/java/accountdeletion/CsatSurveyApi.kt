/*
 * Sends CSAT survey answers as a GET whose query values are already encoded.
 */
package accountdeletion

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CsatSurveyApi {
    @GET("stop-page/save-csat-survey")
    suspend fun saveCsatSurvey(@QueryMap(encoded = true) options: Map<String, String>): Any
}
