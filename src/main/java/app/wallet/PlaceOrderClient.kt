/*
 * Places an order by posting a payment option to the placeorder endpoint as a URL-encoded form and
 * turning the reply into a Resource2 of OrderDetails2. buildParams turns the PaymentOption into
 * form fields, adding a flow and vendor SDK version only for the two UPI kinds. placeOrder sends
 * those fields with the SOA headers, then decodes the body according to the status. Network,
 * decoding and other failures become Failure or ErrorResult values rather than exceptions, except
 * coroutine cancellation, which is rethrown.
 */
package app.wallet

import app.network.ApiDomains
import app.network.BaseApiService
import app.network.ErrorResult
import app.network.Failure
import app.network.HttpClientSource
import app.network.Resource2
import app.network.Success
import app.network2.getErrorMessage
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.DataWrapper
import device.DeviceConstants
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import app.payment.model.OrderDetails2
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.PaymentOption
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString

/**
 * The gateway and json used by placeOrder come from BaseApiService; apiDomains is also kept here
 * so the URL can be rebuilt on every call.
 */
class PlaceOrderClient(
    networkGateway: HttpClientSource,
    headers: () -> SoaHeaders,
    private val deviceConstants: DeviceConstants,
    private val apiDomains: () -> ApiDomains
) : BaseApiService(networkGateway, headers, apiDomains),PlaceOrderApi {

    companion object {}

    /**
     * Values are typed Any so that strings and booleans can share one map; placeOrder turns each
     * into text with toString.
     */
    private fun buildParams(request: PaymentOption): Map<String, Any> {
        // Every payment option sends these fields; profile_booster and zalvara_care are always
        // false here.
        val params = mutableMapOf(
            "Content-Type" to "application/x-www-form-urlencoded",
            "cart_id" to request.cartId,
            "mopid" to request.id,
            "mode" to request.mode,
            "os" to deviceConstants.deviceOSVersion.orEmpty(),
            "platform" to "android",
            "appver" to deviceConstants.appVersionName,
            "profile_booster" to false,
            "zalvara_care" to false,
            "error_url" to "http://native_app_fake_url/cancel",
            "extra_discount_applied" to request.isExtraDiscountApplied
        )

        // Any PaymentOption kind not matched below falls to the else branch and sends only the
        // common fields.
        when (request) {
            is PaymentOption.CardPaymentOption ->{
                // Card gateways add no extra parameters
                when (request.gatewayForCard) {
                    CardPayment.GatewayForCard.JUSPAY -> {

                    }

                    CardPayment.GatewayForCard.CHECKOUT -> {

                    }
                }

            }

            is PaymentOption.UpiIntentPaymentOption -> {
                // UPI intent and UPI VPA send the same vendor_sdk_version and differ only in the
                // flow value.
                params["flow"] = "upi_pay"
                params["vendor_sdk_version"] = "2.1.25"
            }

            is PaymentOption.UpiVpaPaymentOption -> {
                params["flow"] = "upi_collect"
                params["vendor_sdk_version"] = "2.1.25"

            }

            else -> {}
        }
        return params
    }

    override suspend fun placeOrder(
        request: PaymentOption
    ): Resource2<OrderDetails2>  {
        // apiDomains is invoked on each call, so a changed soaUrl takes effect on the next order;
        // the path is appended as is.
        val url = apiDomains().soaUrl + "api/pages/placeorder"
        val result: Resource2<DataWrapper<OrderDetails2>> = try {
            val response = gateway.createHttpClient().post(url) {
                for ((key, value) in this@PlaceOrderClient.soaHeaders().toHeaders()) {
                    header(key, value)
                }
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(FormDataContent(Parameters.build {
                    // Booleans become text here, so profile_booster is sent as false and
                    // extra_discount_applied as true or false.
                    buildParams(request).forEach { (key, value) -> append(key, value.toString()) }
                }))
            }

            try {
                // The whole body is logged, then read again below for decoding.
                println("API Response Body " + response.bodyAsText())

                // Only a 2xx body is decoded as order data. Any other status is decoded as
                // AppServerError, and its message becomes the result message.
                if (response.status.value in 200..299) {
                    val data = json.decodeFromString<DataWrapper<OrderDetails2>>(response.bodyAsText())
                    Success(data, response.status)
                } else {
                    // For a 404 whose body parses as AppServerError, the result is Failure with
                    // code 404; if the body does not parse, the catch below yields ErrorResult
                    // with 500 instead.
                    val appError = json.decodeFromString<AppServerError>(response.bodyAsText())
                    Failure(
                        code = response.status,
                        error = appError,
                        message = appError.error.message
                    )
                }
            } catch (e: SerializationException) {
                e.printStackTrace()
                ErrorResult(
                    code = HttpStatusCode.InternalServerError,
                    message = getErrorMessage(e),
                    exception = e
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so that an aborted coroutine stops rather than
                // returning an ErrorResult.
                if (e is CancellationException) throw e
                ErrorResult(
                    code = response.status,
                    message = getErrorMessage(e),
                    exception = e
                )
            }
        } catch (e: Exception) {
            // This outer handler covers failures of the request itself, which have no response
            // status, so 500 is reported.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Failure(
                code = HttpStatusCode.InternalServerError,
                message = getErrorMessage(e),
                exception = e
            )
        }
        // Callers get OrderDetails2 unwrapped from DataWrapper; error results pass through.
        return result.transform { it.data }
    }


}
