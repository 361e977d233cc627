/*
 * Fetches a member's EMI details from the server and reports every outcome as a Resource2 rather
 * than throwing. getEmiDetails reads the member login and SOA headers, calls the nested Retrofit
 * interface, and wraps the reply's data field in Success. HTTP errors become Unsuccessful with the
 * status code, and other failures become NetworkError.
 */
package app.alleza

import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.result.ErrorMessages
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.payment.EMIData
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import marker.RuntimeMarker
import app.network2.NetworkErrorMessages
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class EmiDetailsService(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : app.alleza.EmiDetailsApi {

    private val api = retrofit.create(EmiDetailsApi::class.java)
    override suspend fun getEmiDetails(): Resource2<EMIData> {
        return try {
            val loginResponse = memberRepository.getMemberLogin()
            // The provider is asked for headers on every call; they are not kept in a field.
            val headers: Map<String, String> = soaHeaderBundle.get().toHeaders()
            val result: GenericData<EMIData> = api.getEmiDetails(
                memberLogin = loginResponse,
                headers = headers
            )
            Success(
                data = result.data
            )
        } catch (e: HttpException) {
            // A null or blank error body takes the generic-message branch, so the JSON parser only
            // sees a non-blank body.
            val json = e.response()?.errorBody()?.string()
            try {
                if (json.isNullOrBlank()) {
                    Unsuccessful(
                        code = e.code(),
                        message = ErrorMessages.messageFor(e),
                        error = AppServerError(ErrorModel(message = ErrorMessages.messageFor(e)))
                    )
                } else {
                    // ignoreUnknownKeys lets the error JSON carry fields AppServerError does not
                    // declare. Malformed or mismatched JSON still throws, and the catch below
                    // turns that into NetworkError.
                    val jsonParser = Json { ignoreUnknownKeys = true }
                    val errorResponse: AppServerError = jsonParser.decodeFromString<AppServerError>(json)
                    Unsuccessful(
                        code = e.code(),
                        message = errorResponse.error.message,
                        error = errorResponse
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkError(
                    message = NetworkErrorMessages.getErrorMessage(e),
                    exception = e
                )
            }
        } catch (e: CancellationException) {
            // This catch must stay ahead of the general Exception catch. CancellationException is
            // an Exception, so without this rethrow a cancelled coroutine would be reported as a
            // NetworkError.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkError(
                message = NetworkErrorMessages.getErrorMessage(e),
                exception = e
            )
        }
    }

    interface EmiDetailsApi {
        /**
         * encoded = true puts the member login into the URL unescaped, so a slash or reserved
         * character in it changes the path.
         */
        @RuntimeMarker
        @GET("/api/pages/emidetails/{memberlogin}")
        suspend fun getEmiDetails(
            @Path(value = "memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): GenericData<EMIData>
    }
}
