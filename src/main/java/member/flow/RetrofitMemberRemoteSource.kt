/*
 * Fetches the signed-in member's profile through Retrofit and returns every outcome as a Resource2
 * instead of throwing; only coroutine cancellation propagates. Each call reads headers from the
 * provider and asks for the login as both the member and the profile id, using the self decorator.
 * HTTP failures become Unsuccessful, holding either the server's decoded error body or a message
 * built from the exception. Other failures, including an error body that cannot be parsed or an
 * empty profile list, become NetworkError.
 */
package member.flow

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.result.ErrorMessages
import com.zalvara.android.repo.member.data.MemberData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import app.network2.NetworkErrorMessages
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * Fetches the logged-in member's own profile from the server.
 */
class RetrofitMemberRemoteSource (
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : MemberRemoteSource {

    /**
     * The Retrofit service is created on the first fetch, not at construction.
     */
    private val apiClient by lazy {
        retrofit.create(MemberProfileApi::class.java)
    }

    override suspend fun fetchMember(memberlogin: String): Resource2<MemberData> {
        val result: Resource2<DataWrapper<List<MemberData>>> = try {
            // Headers are requested from the provider on every call instead of being captured
            // once.
            val response = soaHeaderBundle.get().toHeaders().let {
                apiClient.getSelfProfileDetails(headerMap = it, memberlogin = memberlogin)
            }
            Success(response)
        } catch (e: HttpException) {
            // Reading the error body consumes it. It is null when the response or its body is
            // absent.
            val errorBody = e.response()?.errorBody()?.string()
            try {
                if (errorBody.isNullOrBlank()) {
                    // No server payload: build the error from the HTTP exception itself
                    val appServerError = AppServerError(
                        ErrorModel(message = NetworkErrorMessages.getErrorMessage(e), code = null)
                    )
                    Unsuccessful(
                        code = e.code(),
                        error = appServerError,
                        message = NetworkErrorMessages.getErrorMessage(e)
                    )
                } else {
                    // Non-JSON or mismatched error bodies throw here and are caught below as a
                    // NetworkError, which drops the HTTP status code.
                    val appServerError = Json { allowSpecialFloatingPointValues = true }.decodeFromString<AppServerError>(errorBody)
                    Unsuccessful(
                        code = e.code(),
                        error = appServerError,
                        message = appServerError.error.message
                    )
                }
            } catch (parseError: Exception) {
                parseError.printStackTrace()
                NetworkError(exception = parseError, message = ErrorMessages.messageFor(parseError))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still works. It must come before the generic
            // Exception catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkError(exception = e, message = ErrorMessages.messageFor(e))
        }
        return try {
            result.map {
                val data = it.data
                // An empty list throws IllegalStateException, which is returned below as an error.
                check(data.isNotEmpty()) { "self profile should contain one and only one profile object" }
                // Only the first profile is used; any extra entries are ignored.
                data[0]
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            NetworkError(exception = e, message = ErrorMessages.messageFor(e))
        }
    }

    /**
     * Retrofit interface for GET /api/profiles. By default profileids repeats the login, and
     * decorator_name is the self decorator's server name.
     */
    interface MemberProfileApi {
        @GET("/api/profiles")
        suspend fun getSelfProfileDetails(
            @HeaderMap
            headerMap: Map<String, String>,
            @Query("member")
            memberlogin: String,
            @Query("profileids")
            profileId: String = memberlogin,
            @Query("decorator_name")
            decoratorName: String = DECORATOR.SELF.serverName
        ): DataWrapper<List<MemberData>>
    }
}
