/*
 * Fetches downtime messaging for the signed-in member from the payment API and wraps the outcome
 * in a Resource2. getDownTimeMessaging reads the member login and SOA headers, calls the lazily
 * built Retrofit service, and turns a reply, an HTTP error or any other exception into Success,
 * Unsuccessful or NetworkError before unwrapping the GenericData payload.
 */
package app.alleza

import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkErrorMessages
import app.result.ErrorMessages
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.DownTimeMessaging
import com.zalvara.android.data.network.soa_api.base.GenericData
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class DownTimeRepositoryImpl(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : DownTimeMessagingApi {
    interface DownTimeService {
        @RuntimeMarker
        @GET("api/payment/mop-downtime-messaging/{memberlogin}")
        suspend fun fetchDownTimeMessaging(
            @Path(value = "memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>,
        ): GenericData<DownTimeMessaging>
    }

    /**
     * retrofit.create runs only on first use of service, and Kotlin's default lazy is
     * synchronized, so concurrent first calls share one instance.
     */
    private val serviceLazy = lazy { retrofit.create(DownTimeService::class.java) }
    private val service: DownTimeService get() = serviceLazy.value

    override suspend fun getDownTimeMessaging(): Resource2<DownTimeMessaging> {
        return try {
            // Login and headers are fetched on every call, so the request reflects the current
            // values.
            val memberLogin = memberRepository.getMemberLogin()
            val headers = soaHeaderBundle.get().toHeaders()
            Success(service.fetchDownTimeMessaging(memberLogin, headers))
        } catch (e: HttpException) {
            // A missing response or body yields null, which takes the blank branch below.
            val errorBodyString = e.response()?.errorBody()?.string()
            try {
                if (errorBodyString.isNullOrBlank()) {
                    Unsuccessful<GenericData<DownTimeMessaging>>(
                        code = e.code(),
                        error = AppServerError(ErrorModel(message = ErrorMessages.messageFor(e))),
                        message = ErrorMessages.messageFor(e),
                    )
                } else {
                    // Malformed JSON throws here and is turned into a NetworkError by the inner
                    // catch.
                    val error = Json { allowSpecialFloatingPointValues = true }.decodeFromString<AppServerError>(errorBodyString)
                    Unsuccessful<GenericData<DownTimeMessaging>>(
                        code = e.code(),
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkError<GenericData<DownTimeMessaging>>(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so coroutine cancellation keeps propagating
            // instead of becoming a NetworkError.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkError<GenericData<DownTimeMessaging>>(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }.map { it.data }
    }
}
