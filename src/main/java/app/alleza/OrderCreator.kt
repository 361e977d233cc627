/*
 * Places the order for a cart before its payment starts. A caller builds the one OrderRequest
 * subtype that matches the chosen mode of payment and passes it to createOrder, which returns the
 * placed order's details in a Resource2. The sealed interface fixes the fields that every mode
 * shares, so a `when` over a request has exactly five cases. Only the card and the two UPI
 * requests also carry an auto-renewal type and consent.
 */
package app.alleza

import app.network.resource.Resource2
import app.payment.model.OrderDetails2
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import com.zalvara.payments.data.api.model.CardPayment

/** Places the order for a cart's mode of payment (the backend's place-order page) before the payment starts. */
interface OrderCreator {

    /**
     * Suspends until the order is placed; the outcome and the order details come back in the
     * returned Resource2.
     */
    suspend fun createOrder(request: OrderRequest): Resource2<OrderDetails2>

    /** What an order is placed with, per mode of payment. */
    sealed interface OrderRequest {
        val cartId: String
        val mopId: String
        val mode: String
        val anniversarylMembershipOptedFlag: Boolean
        val isFreeDatePurchaseOpted: Boolean
        val isExtraDiscountApplied: Boolean
        // This and isZalvaraCaresSelected default to false, and none of the five request classes
        // overrides them, so both are false for every request built from these classes.
        val isProfileBoosterSelected: Boolean get() = false
        val isZalvaraCaresSelected: Boolean get() = false

        // The card request adds the card's gateway, BIN, name, expiry and CVV to the shared
        // fields; autoRenewalType is nullable and is sent together with the consent flag.
        data class CardOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val anniversarylMembershipOptedFlag: Boolean,
            override val isFreeDatePurchaseOpted: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val gatewayForCard: CardPayment.GatewayForCard,
            val cardBin: String,
            val nameOnCard: String,
            val expiryMonth: String,
            val expiryYear: String,
            val cvv: String,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val isAutoRenewalConsent: Boolean,
        ) : OrderRequest

        // The netbanking request, like the Paytm request, holds only the shared fields.
        data class NetbankingOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val anniversarylMembershipOptedFlag: Boolean,
            override val isFreeDatePurchaseOpted: Boolean,
            override val isExtraDiscountApplied: Boolean,
        ) : OrderRequest

        data class PaytmOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val anniversarylMembershipOptedFlag: Boolean,
            override val isFreeDatePurchaseOpted: Boolean,
            override val isExtraDiscountApplied: Boolean,
        ) : OrderRequest

        // The UPI intent request adds only the auto-renewal type and consent to the shared fields.
        data class UpiIntentOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val anniversarylMembershipOptedFlag: Boolean,
            override val isFreeDatePurchaseOpted: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val isAutoRenewalConsent: Boolean,
        ) : OrderRequest

        // The UPI collect request is the intent request plus the payer's VPA address.
        data class UpiVpaOrderRequest(
            override val cartId: String,
            override val mopId: String,
            override val mode: String,
            override val anniversarylMembershipOptedFlag: Boolean,
            override val isFreeDatePurchaseOpted: Boolean,
            override val isExtraDiscountApplied: Boolean,
            val vpaAddress: String,
            val autoRenewalType: AutoRenewalDetails.AutoRenewalType?,
            val isAutoRenewalConsent: Boolean,
        ) : OrderRequest
    }
}
