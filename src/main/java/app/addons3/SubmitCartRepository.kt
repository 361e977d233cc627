/*
 * Sends a POST with a JSON body built from the member login, product and discount codes and add-on
 * list, and turns the outcome into a Resource2. getAddonProducts calls postSubmitCart with empty
 * codes and isPTP false, then maps the decoded DataWrapper down to its data. postSubmitCart
 * creates a client per call, adds the SOA headers, and decodes 2xx bodies as
 * DataWrapper<AddonSelection> and other statuses as AppServerError. Failures after a response
 * arrives become Unsuccessful with the HTTP status, failures before it become NetworkError, and
 * cancellation is rethrown.
 */
package app.addons3

import addons.AddonSelection
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.session5.ApiDomains
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import app.json.JsonMapper
import app.network2.HttpClientProvider
import app.network2.NetworkErrorMessages
import app.network2.NetworkResponseData
import app.network2.json
import app.network2.logException

/**
 * Posts the cart to the `/api/pages/submitcart/<memberlogin>` endpoint and returns the
 * add-on selection from the response.
 */
class SubmitCartRepository(
    private val gateway: HttpClientProvider,
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: ApiDomains
) : AddonProductsService {

    override suspend fun getAddonProducts(
        memberlogin: String,
        addonProducts: List<String>
    ): Resource2<AddonSelection> {
        // The body therefore carries empty strings for product_code, discount_code and offer_code,
        // and no source key.
        return postSubmitCart(
            memberlogin = memberlogin,
            productCode = "",
            discountCode = "",
            isPTP = false,
            addonProducts = addonProducts
        ).map { it.data }
    }

    /**
     * Adds source=response only when isPTP is true; otherwise the merge with the body map adds
     * nothing.
     */
    private fun sourceParams(isPTP: Boolean): Map<String, String> =
        if (isPTP) mapOf("source" to "response") else emptyMap()

    private suspend fun postSubmitCart(
        memberlogin: String,
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>
    ): Resource2<DataWrapper<AddonSelection>> {
        // The base URL is joined directly to "api/...", so it is expected to end with a slash.
        val endPoint = "${apiDomains.getBaseUrl()}api/pages/submitcart/$memberlogin"
        val url = endPoint

        // offer_code carries the same value as discount_code
        val bodyMap = mapOf(
            "product_code" to productCode,
            "discount_code" to discountCode,
            "offer_code" to discountCode,
            "addon_products" to addonProducts,
            "memberlogin" to memberlogin
        ) + sourceParams(isPTP)

        // This outer try covers client creation, the request and reading the body, where no usable
        // response exists yet.
        return try {
            val client = gateway.createHttpClient()
            val response = client.post(url) {
                setBody(JsonMapper.toJsonElement(bodyMap))
                headers {
                    contentType(ContentType.parse("application/json"))
                    // soaHeaders is invoked on every request, so header values are read fresh for
                    // each call.
                    soaHeaders().toHeaders().forEach { (k, v) -> append(k, v) }
                }
            }
            val responseData = NetworkResponseData(response.status.value, response.bodyAsText())
            try {
                // Any status from 200 to 299 is decoded as success; a body that does not parse
                // goes to the inner catch instead.
                if (responseData.code in 200 until 300) {
                    val data = json.decodeFromString<DataWrapper<AddonSelection>>(responseData.body!!)
                    Success(data, responseData.code)
                } else {
                    val errorBody = json.decodeFromString<AppServerError>(responseData.body!!)
                    // The message shown is the server's own error.message from the parsed error
                    // body.
                    Unsuccessful(code = responseData.code, e = errorBody, message = errorBody.error.message)
                }
            } catch (e: Exception) {
                logException(e)
                // A decoding failure keeps the real HTTP status but replaces the message with a
                // generic one derived from the exception.
                Unsuccessful(code = responseData.code, message = NetworkErrorMessages.getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this catch must come before the
            // generic Exception catch, which would otherwise wrap it as NetworkError.
            throw e
        } catch (e: Exception) {
            logException(e)
            // The original exception is kept as cause alongside the generic message.
            NetworkError(cause = e, message = NetworkErrorMessages.getErrorMessage(e))
        }
    }
}
