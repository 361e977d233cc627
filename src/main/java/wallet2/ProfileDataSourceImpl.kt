/*
 * Fetches the signed-in member's wallet balance from the gateway and returns it as a Resource2
 * instead of throwing. The request is sent with the current header set. The body is then decoded
 * as a DataWrapper on a 2xx status, or as an AppServerError on any other status. Decoding and
 * transport failures become ErrorResult or Failure values, while coroutine cancellation is
 * rethrown. A successful balance is copied with its display string rebuilt from amount.
 */
package wallet2

import com.zaltedor.data.wallet_balance.model.WalletBalance
import currency.toFormattedCurrencyWithSymbol
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import app.auth.MemberData
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network2.getErrorMessage

class ProfileDataSourceImpl(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val apiDomains: () -> ApiDomains,
    private val memberData: () -> MemberData,
) : BaseApiService(networkGateway, headers, apiDomains), WalletBalanceApi {

    override suspend fun fetchWalletBalance(): Resource2<WalletBalance> {
        // The apiDomains and memberData lambdas are invoked on every call, so the URL follows
        // their current values; login "abc" yields the gateway URL followed by
        // "astro/v1/user/wallet/balance/abc".
        val pageUrl =
            apiDomains().astroStarApiGatewayUrl + "astro/v1/user/wallet/balance/" + memberData.invoke().memberLogin
        val httpResponseResult: Resource2<DataWrapper<WalletBalance>> = try {
            val response = gateway.createHttpClient().get(pageUrl) {
                for ((key, value) in soaHeaders().toHeaders()) {
                    header(key, value)
                }
                contentType(ContentType.Application.Json)
            }
            try {
                println("API Response Body " + response.bodyAsText())
                // Any 2xx counts as success, so a 204 with an empty body fails decoding and lands
                // in the SerializationException branch as a 500 ErrorResult.
                if (response.status.value in 200 until 300) {
                    val data = json.decodeFromString<DataWrapper<WalletBalance>>(response.bodyAsText())
                    Success(data, response.status)
                } else {
                    // A non-2xx body that does not match AppServerError also throws
                    // SerializationException, so the caller then sees 500 rather than the server's
                    // status.
                    val serverError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = serverError,
                        message = serverError.error.message,
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                ErrorResult(
                    code = HttpStatusCode.InternalServerError,
                    message = getErrorMessage(e),
                    exception = e,
                )
            } catch (e: Exception) {
                // Checked before building a result because CancellationException is an Exception;
                // turning it into a value would stop coroutine cancellation from propagating.
                if (e is CancellationException) throw e
                ErrorResult(
                    code = response.status,
                    message = getErrorMessage(e),
                    exception = e,
                )
            }
        } catch (e: Exception) {
            // Same rethrow as the inner handler, covering cancellation raised while the request
            // itself is in flight.
            if (e is CancellationException) throw e
            // The request itself failed, so no response status is available
            e.printStackTrace()
            Failure(
                code = HttpStatusCode.InternalServerError,
                message = getErrorMessage(e),
                exception = e,
            )
        }
        // The block receives the decoded DataWrapper and returns only its WalletBalance, so
        // callers never see the envelope.
        return httpResponseResult.transform {
            val balance = it.data
            // formattedWallet is always rebuilt from amount, replacing any value the body
            // carried.
            balance.copy(formattedWallet = balance.amount.toFormattedCurrencyWithSymbol())
        }
    }
}
