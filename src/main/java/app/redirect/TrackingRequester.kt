package app.redirect

import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.HttpClientProvider
import app.network2.NetworkResponseData
import app.network2.getErrorMessage
import app.network2.json
import app.network2.logException
import com.zalvara.kmm.core.data.network.model.AppServerError
import java.util.concurrent.CancellationException

class TrackingRequester(
    private val networkGateway: HttpClientProvider
) : TrackingSender {
    override suspend fun track(trackUrl: String): Resource2<String> {
        val httpResult = try {
            val client: hr1.a_2 = networkGateway.httpClient()
            val request = tr1.c_2()
            tr1.e_2.d(request, trackUrl)
            request.n(yr1.t.b.c())
            val response: vr1.c_2 = vr1.g_2(request, client).c()

            NetworkResponseData(response.g().L0(), vr1.e_2.b(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.logException()
            return NetworkError(throwable = e, message = e.getErrorMessage())
        }

        return try {
            val code = httpResult.code
            val responseBody = httpResult.body!!
            if (code in 200..299) {
                Success(
                    data = json.decodeFromString<String>(responseBody),
                    code = code
                )
            } else {
                val parsed = json.decodeFromString<AppServerError>(responseBody)
                Unsuccessful(
                    errorBody = parsed,
                    code = code,
                    message = parsed.error.message
                )
            }
        } catch (primary: Exception) {
            try {
                primary.logException()
                Unsuccessful(
                    code = httpResult.code,
                    message = primary.getErrorMessage()
                )
            } catch (fallback: CancellationException) {
                throw fallback
            } catch (fallback: Exception) {
                fallback.logException()
                NetworkError(throwable = fallback, message = fallback.getErrorMessage())
            }
        }
    }
}
