/*
 * Converts a cart API response wrapped in GenericData into the PP2PageData model for the payment
 * page. mapResponse builds one CartDetails from the response data first. It then hands that same
 * instance to every payment mode built from the response's mode list, so all modes show identical
 * cart figures. Each mode entry is dispatched on its category, with helpers choosing a card or
 * net-banking gateway and translating the auto-renewal setting. The two type-token methods expose
 * the input and output types, with generics intact, through this package's token classes.
 */
package app.payments.addons

import com.google.gson.reflect.TypeToken
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.CartOfferDetails
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.FenvoVoType
import com.zalvara.payments.data.api.model.api_response.Category
import com.zalvara.payments.data.api.model.api_response.GetCartApiResponse
import com.zalvara.payments.data.api.model.api_response.Mode
import com.zalvara.payments.data.api.model.api_response.ModeOfPaymentApiResponse

class CartPaymentMapper : ResponseMapper<GenericData<GetCartApiResponse>, PP2PageData>() {
    /**
     * Returns a new CartResponseToken on each call. A TypeToken subclass keeps the full generic
     * type GenericData<GetCartApiResponse> available at runtime, which a plain class reference
     * would lose to erasure.
     */
    override fun getApiResponseType(): TypeToken<GenericData<GetCartApiResponse>> {
        return CartResponseToken()
    }

    /**
     * Same pattern for the output type, PP2PageData.
     */
    override fun getFinalResponseType(): TypeToken<PP2PageData> {
        return PageDataToken()
    }

    /**
     * Returns null when the mode carries no auto-renewal block or its type is NONE, so callers
     * only receive details for mandatory, opt-in or opt-out renewal. The text and the default
     * checkbox state are copied unchanged.
     */
    private fun autoRenewalDetails(mop: ModeOfPaymentApiResponse): AutoRenewalDetails? {
        if (mop.autoRenewalDetails == null || mop.autoRenewalDetails.fenvoVoType == FenvoVoType.NONE) return null
        val autoRenewalType = when (mop.autoRenewalDetails.fenvoVoType) {
            FenvoVoType.MANDATORY -> AutoRenewalDetails.AutoRenewalType.MANDATORY
            FenvoVoType.OPTIN -> AutoRenewalDetails.AutoRenewalType.OPT_IN
            FenvoVoType.OPTOUT -> AutoRenewalDetails.AutoRenewalType.OPT_OUT
            FenvoVoType.NONE -> AutoRenewalDetails.AutoRenewalType.NONE
        }
        return AutoRenewalDetails(
            type = autoRenewalType,
            text = mop.autoRenewalDetails.text,
            isSelectedByDefault = mop.autoRenewalDetails.checkBoxDefaultCheck
        )
    }

    /**
     * Exactly one gateway flag must be set. checkoutPayment true with juspayPayment false or null
     * gives CHECKOUT, and juspayPayment true with checkoutPayment false gives JUSPAY. Any other
     * combination, both flags true or neither set, throws IllegalStateException, which aborts
     * mapping of the whole cart response.
     */
    private fun cardGateway(mop: ModeOfPaymentApiResponse): CardPayment.GatewayForCard {
        return when {
            mop.checkoutPayment && mop.juspayPayment != true -> {
                CardPayment.GatewayForCard.CHECKOUT
            }

            mop.juspayPayment == true && mop.checkoutPayment != true -> {
                CardPayment.GatewayForCard.JUSPAY
            }

            else -> error("Invalid Gateway! Both checkout and juspay gateway can't be enabled at the same time")
        }
    }

    /**
     * Only the NETBANKING_BILL_DESK mode routes to BILL_DESK; every other mode value falls through
     * to JUSPAY.
     */
    private fun netBankingGateway(mop: ModeOfPaymentApiResponse): NetBankingPayment.GatewayForNetBanking {
        return when (mop.mode) {
            Mode.NETBANKING_BILL_DESK -> NetBankingPayment.GatewayForNetBanking.BILL_DESK
            else -> NetBankingPayment.GatewayForNetBanking.JUSPAY
        }
    }

    private fun buildCartDetails(apiResponse: GetCartApiResponse): CartDetails {
        val discountedAmount = apiResponse.cartDetails.discountedAmount
        val extraDiscountAmount = apiResponse.cartDetails.extraDiscountAmount
        // A price string of 499.99 becomes 499, since toInt truncates the fraction. A string that
        // does not parse as a number becomes 0 rather than throwing, and formattedPrice is derived
        // from this truncated value.
        val price = apiResponse.cartDetails.price.toDoubleOrNull()?.toInt() ?: 0
        // extraDiscountApplied is true only for a strictly positive extra discount: 0 gives false,
        // 50 gives true. The pay and GST texts are copied from the response's gstSummaryTexts,
        // which mapResponse also passes on at page level.
        return CartDetails(
            id = apiResponse.cartDetails.id.toString(),
            productDuration = "${apiResponse.cartDetails.duration} Months",
            durationInMonths = apiResponse.cartDetails.duration,
            productPrice = price,
            formattedPrice = price.toString().replaceCurrency(apiResponse.cartDetails.actualCurrency),
            discountedAmount = discountedAmount,
            formattedDiscountedAmount = formatWithCurrency(
                discountedAmount,
                apiResponse.cartDetails.actualCurrency
            ),
            productCode = apiResponse.cartDetails.productCode,
            productName = apiResponse.cartDetails.productName,
            currency = normalizeCurrency(apiResponse.cartDetails.actualCurrency),
            offerDetails = apiResponse.cartDetails.offerDetails.map { offer ->
                CartOfferDetails(
                    value = offer.value,
                    type = offer.type,
                    discount = offer.discount
                )
            },
            country = apiResponse.cartDetails.country,
            extraDiscountAmount = extraDiscountAmount,
            formattedExtraDiscountAmount = formatWithCurrency(
                extraDiscountAmount,
                apiResponse.cartDetails.actualCurrency
            ),
            extraDiscountText = apiResponse.cartDetails.extraDiscountText,
            extraDiscountApplied = extraDiscountAmount.compareTo(0) > 0,
            extraDiscountButtonText = apiResponse.cartDetails.extraDiscountButtonText,
            personalizedProduct = apiResponse.cartDetails.isPersonalizedProduct,
            payText = apiResponse.gstSummaryTexts.payText,
            gstText = apiResponse.gstSummaryTexts.gstText,
        )
    }

    private fun buildModeOfPayments(
        apiResponse: GetCartApiResponse,
        cartDetails: CartDetails
    ): List<ModeOfPayment> {
        // Maps entries one to one in response order, and every created mode shares the single
        // cartDetails instance passed in.
        return apiResponse.modeOfPaymentApiResponses.map { response ->
            when (response.category) {
                // Debit and credit cards share one model; resolving the gateway can throw, as
                // described at cardGateway.
                Category.DEBIT_CARD,
                Category.CREDIT_CARD -> CardPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    cartDetails = cartDetails,
                    checkoutId = response.checkoutId,
                    specialMessage = response.specialMessage,
                    gatewayForCard = cardGateway(response),
                    autoRenewalDetails = autoRenewalDetails(response)
                )

                Category.NET_BANKING -> NetBankingPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    gatewayForNetBanking = netBankingGateway(response),
                    cartDetails = cartDetails
                )

                Category.EMI -> EMIPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    cartDetails = cartDetails
                )

                // Absent VPA handle and VPA lists become empty lists, so UPIPayment never receives
                // null for them.
                Category.UPI -> UPIPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    supportedMandateVpaHandles = response.supportedMandateVpaHandles
                        ?: emptyList(),
                    autoRenewalDetails = autoRenewalDetails(response),
                    vpaList = response.vpaList ?: emptyList(),
                    cartDetails = cartDetails
                )

                Category.PAYPAL -> PayPalPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    cartDetails = cartDetails
                )

                // The cashback offer is null when either paytmCashbackOffers or its details map is
                // absent.
                Category.PAYTM -> PaytmPayment(
                    id = response.id.toString(),
                    category = response.category,
                    mode = response.mode,
                    paytmCashbackOffer = response.paytmCashbackOffers?.details?.let {
                        // When the details map exists, the keys text1, text2 and text3 must all be
                        // present. A missing key makes !! throw NullPointerException and fails the
                        // entire mapping.
                        PaytmPayment.PaytmCashbackOffer(
                            text1 = it["text1"]!!,
                            text2 = it["text2"]!!,
                            text3 = it["text3"]!!,
                        )
                    },
                    cartDetails = cartDetails
                )
            }
        }
    }

    /**
     * Builds the cart details before the payment modes because each mode embeds them; the ip comes
     * from the customer details of the same response.
     */
    override fun mapResponse(apiResponse: GenericData<GetCartApiResponse>): PP2PageData {
        val cartDetails = buildCartDetails(apiResponse = apiResponse.data)
        return PP2PageData(
            userIpAddress = apiResponse.data.customerDetails.ip,
            cartDetails = cartDetails,
            modeOfPayments = buildModeOfPayments(apiResponse.data, cartDetails),
            gstSummaryTexts = apiResponse.data.gstSummaryTexts
        )
    }
}
