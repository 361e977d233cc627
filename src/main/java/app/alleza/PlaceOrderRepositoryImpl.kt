/*
 * Places a payment order by posting a parameter map to the place-order endpoint and wraps the
 * outcome in a Resource2. createOrder fetches SOA headers, has buildRequestParams assemble the
 * common fields plus fields specific to the payment type, and keeps only the data of a successful
 * reply. buildRequestParams first asks shouldSendConsent whether auto-renewal consent applies,
 * then adds consent fields only for JusPay cards and the two UPI flows. Error handling parses HTTP
 * error bodies into Unsuccessful, maps other exceptions to NetworkError and rethrows cancellation.
 */
package app.alleza

import device.DeviceConstants
import app.member.profile.MemberRepository
import app.network.resource.NetworkError
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.network2.NetworkErrorMessages
import app.result.ErrorMessages
import app.util3.toYesNo
import com.zalvara.kmm.core.data.network.model.AppServerError
import com.zalvara.kmm.core.data.network.model.ErrorModel
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.android.data.network.soa_api.base.GenericData
import app.payment.model.OrderDetails2
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import marker.RuntimeMarker
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

class PlaceOrderRepositoryImpl(
    private val memberRepository: MemberRepository,
    private val deviceConstants: DeviceConstants,
    private val soaHeaderBundle: Provider<SoaHeaders>,
    retrofit: Retrofit,
) : OrderCreator {
    /**
     * JvmSuppressWildcards keeps the body parameter as Map<String, Object> in the Java signature,
     * since Retrofit rejects parameter types containing wildcards.
     */
    interface PlaceOrderService {
        @RuntimeMarker
        @POST("api/pages/placeorder")
        suspend fun placeOrder(
            @HeaderMap headers: Map<String, String>,
            @Body options: Map<String, @JvmSuppressWildcards Any?>,
        ): GenericData<OrderDetails2>
    }

    /**
     * The service is created on first access rather than in the constructor.
     */
    private val serviceLazy = lazy { retrofit.create(PlaceOrderService::class.java) }
    private val service: PlaceOrderService get() = serviceLazy.value

    /**
     * Common keys are put for every request, and their values may be null; consent, flow and
     * vendor_sdk_version keys are added only for the request types handled in the when below.
     */
    private fun buildRequestParams(request: OrderCreator.OrderRequest): Map<String, Any?> {
        // Computed once and reused by each consent branch.
        val isAutoRenewalSelected = shouldSendConsent(request)

        return buildMap {
            put("Content-Type", "application/x-www-form-urlencoded")
            put("cart_id", request.cartId)
            put("mopid", request.mopId)
            put("mode", request.mode)
            put("os", deviceConstants.deviceOSVersion)
            put("platform", "android")
            put("appver", deviceConstants.appVersionName)

            put("profile_booster", request.isProfileBoosterSelected)
            put("zalvara_care", request.isZalvaraCaresSelected)
            put("error_url", "http://native_app_fake_url/cancel")

            put("extra_discount_applied", request.isExtraDiscountApplied)

            // Netbanking and Paytm requests send only the common keys; the two UPI branches differ
            // only in the flow value.
            when (request) {
                is OrderCreator.OrderRequest.CardOrderRequest -> {
                    // Consent is only sent for cards processed through JusPay
                    when (request.gatewayForCard) {
                        CardPayment.GatewayForCard.JUSPAY -> {
                            // The null check is still needed because shouldSendConsent returns
                            // true for a null autoRenewalType, and it lets the compiler smart-cast
                            // so .value can be read.
                            if (request.autoRenewalType != null && isAutoRenewalSelected) {
                                put("consent_type", request.autoRenewalType.value)
                                put("consent_given", request.isAutoRenewalConsent.toYesNo())
                            }
                        }
                        else -> Unit
                    }
                    Unit
                }

                is OrderCreator.OrderRequest.NetbankingOrderRequest -> Unit

                is OrderCreator.OrderRequest.PaytmOrderRequest -> Unit

                is OrderCreator.OrderRequest.UpiIntentOrderRequest -> {
                    if (request.autoRenewalType != null && isAutoRenewalSelected) {
                        put("consent_type", request.autoRenewalType.value)
                        put("consent_given", request.isAutoRenewalConsent.toYesNo())
                    }
                    put("flow", "upi_pay")
                    put("vendor_sdk_version", "2.1.25")
                }

                is OrderCreator.OrderRequest.UpiVpaOrderRequest -> {
                    if (request.autoRenewalType != null && isAutoRenewalSelected) {
                        put("consent_type", request.autoRenewalType.value)
                        put("consent_given", request.isAutoRenewalConsent.toYesNo())
                    }
                    put("flow", "upi_collect")
                    put("vendor_sdk_version", "2.1.25")

                }
            }
        }
    }

    /**
     * Consent applies when the renewal type is not NONE and either it is not MANDATORY or the user
     * consented. For example MANDATORY with isAutoRenewalConsent false gives false, MANDATORY with
     * true gives true, NONE gives false, and a null type gives true.
     */
    private fun shouldSendConsent(request: OrderCreator.OrderRequest): Boolean {
        // This when has no else branch, so the compiler requires every OrderRequest subtype to be
        // listed here.
        return when (request) {
            is OrderCreator.OrderRequest.CardOrderRequest ->
                ((request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.MANDATORY || request.isAutoRenewalConsent)
                        && request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.NONE)

            is OrderCreator.OrderRequest.NetbankingOrderRequest -> false

            is OrderCreator.OrderRequest.PaytmOrderRequest -> false

            is OrderCreator.OrderRequest.UpiIntentOrderRequest ->
                ((request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.MANDATORY || request.isAutoRenewalConsent)
                        && request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.NONE)

            is OrderCreator.OrderRequest.UpiVpaOrderRequest ->
                ((request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.MANDATORY || request.isAutoRenewalConsent)
                        && request.autoRenewalType != AutoRenewalDetails.AutoRenewalType.NONE)
        }

    }

    override suspend fun createOrder(request: OrderCreator.OrderRequest): Resource2<OrderDetails2> {
        return try {
            // Headers come from the Provider on each call.
            val headers = soaHeaderBundle.get().toHeaders()
            val options = buildRequestParams(request)

            // Only the data field of GenericData is kept; any other fields in the reply are
            // dropped.
            Success(data = service.placeOrder(headers, options).data)

        } catch (e: HttpException) {
            // A missing response or body gives null and falls into the blank branch below.
            val errorBodyString = e.response()?.errorBody()?.string()
            try {
                if (errorBodyString.isNullOrBlank()) {
                    Unsuccessful(
                        code = e.code(),
                        error = AppServerError(ErrorModel(message = ErrorMessages.messageFor(e))),
                        message = ErrorMessages.messageFor(e),
                    )
                } else {
                    // The parsed server error's own message becomes the result message; parsing
                    // failures are caught below and reported as NetworkError.
                    val error = Json { allowSpecialFloatingPointValues = true }.decodeFromString<AppServerError>(errorBodyString)
                    Unsuccessful(
                        code = e.code(),
                        error = error,
                        message = error.error.message
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
            }
        } catch (e: CancellationException) {
            // Cancellation must be rethrown before the generic Exception catch, or a cancelled
            // order call would be reported as a network error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            NetworkError(exception = e, message = NetworkErrorMessages.getErrorMessage(e))
        }
    }
}
