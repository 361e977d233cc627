/*
 * Fetches the list of banks that support net banking from a GET lookup endpoint and wraps the
 * outcome in a Resource2. A successful call returns Success with the response payload. An HTTP
 * error returns Unsuccessful, built from the server's error body when there is one. Any other
 * failure returns NetworkError. The Retrofit service is created on first use, and SOA headers are
 * read from the provider on every request.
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
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.api_response.NetBankingSupportingBanks
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import marker.RuntimeMarker
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

class NetBankingRepositoryImpl(
    private val memberRepository: MemberRepository,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit
) : NetBankingBanksSource {

    /**
     * Creating the Retrofit proxy is deferred until the first request, not done in the
     * constructor. Kotlin's default lazy is synchronized, so concurrent first calls share one
     * instance.
     */
    private val retrofitApiLazy = lazy {
        retrofit.create(RetrofitApi::class.java)
    }

    private val retrofitApi by retrofitApiLazy

    /**
     * Every request asks for the netbanking_banks fieldset. Only the JUSPAY gateway adds the fq
     * filter, which limits results to the juspay vendor. Any other gateway sends no filter.
     */
    override suspend fun getNetBankingBanks(gatewayForNetBanking: NetBankingPayment.GatewayForNetBanking): Resource2<NetBankingSupportingBanks> {

        try {
            val data = mutableMapOf<String,String?>().apply {

                put("fieldset","netbanking_banks")

                if (gatewayForNetBanking == NetBankingPayment.GatewayForNetBanking.JUSPAY)
                    put("fq","{\"netbanking_banks\":{\"vendor\":\"juspay\"}}")
            }

            // Calling get() on the provider each time means the headers reflect their state at
            // request time rather than at construction.
            val response = retrofitApi.getSupportingBanks(soaHeaderBundle.get().toHeaders(),data)
            return Success(response.data)
        }

        catch (e: retrofit2.HttpException) {
            // The error body is read once here. The string is kept because reading a response body
            // consumes it.
            val error = e.response()?.errorBody()?.string()
            try {

                // A non-blank body is decoded as AppServerError, ignoring unknown keys, and its
                // error.message becomes the result message. A null or blank body gets a generic
                // message derived from the exception instead. If decoding throws, the inner catch
                // returns NetworkError rather than Unsuccessful.
                if (error.isNullOrBlank().not()) {
                    val jsonParser = Json { ignoreUnknownKeys = true }.run {
                        val serializer = serializersModule.serializer<AppServerError>()
                        decodeFromString(serializer, error!!)
                    }
                    val netBankingPaymentOptions = jsonParser
                    return Unsuccessful(code = e.code(), message = netBankingPaymentOptions.error.message, error = netBankingPaymentOptions)
                } else {
                    val errorModel = ErrorModel(message = ErrorMessages.messageFor(e))
                    return Unsuccessful(code = e.code(), message = ErrorMessages.messageFor(e), error = AppServerError(errorModel))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
            }
        }
        catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // reported as a network error. The HttpException catch must stay above this one
            // because HttpException is also an Exception.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }
    }

    /**
     * Maps GET /api/lookup, sending both maps as headers and query parameters. The body is
     * GenericData, and only its data field is returned by the repository.
     */
    interface RetrofitApi {

        @RuntimeMarker
        @GET("/api/lookup")
        suspend fun getSupportingBanks(@HeaderMap map: Map<String, String?>, @QueryMap options: Map<String,String?>): GenericData<NetBankingSupportingBanks>

    }
}
