/*
 * Maps a cart response into PaymentPageData. The cart is reduced to its id and discounted amount.
 * Each mode of payment then becomes the PaymentInfo subtype for its category, and all of them
 * share that one cart. Card and net banking gateways are resolved from the mode's flags and mode.
 * The finished list is reordered so the first UPI entry leads and the first net banking entry
 * comes last.
 */
package checkout.mapper

import app.payment.model.PaymentInfo
import app.payment.model.PaymentPageData
import payment.PaytmPayment
import app.payment.model.PayPalPayment2
import app.payment.model.UpiPayment
import paymentmodel.CartDetails2
import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.CardPayment.GatewayForCard
import com.zaltedor.data.payment.model.Category.CREDIT_CARD
import com.zaltedor.data.payment.model.Category.DEBIT_CARD
import com.zaltedor.data.payment.model.Category.NET_BANKING
import com.zaltedor.data.payment.model.Category.PAYPAL
import com.zaltedor.data.payment.model.Category.PAYTM
import com.zaltedor.data.payment.model.Category.UPI
import com.zaltedor.data.payment.model.GetCartApiResponse
import com.zaltedor.data.payment.model.Mode.NETBANKING_BILL_DESK
import com.zaltedor.data.payment.model.ModeOfPaymentApiResponse
import com.zaltedor.data.payment.model.NetBankingPayment
import com.zaltedor.data.payment.model.NetBankingPayment.GatewayForNetBanking

class PaymentMapper {

    /**
     * The cart is built once and the same instance goes to every payment mode, so all modes carry
     * the same id and total.
     */
    fun map(apiResponse: DataWrapper<GetCartApiResponse>): PaymentPageData {
        val cartDetail = buildCartDetails(apiResponse.data)
        return PaymentPageData(
            cartDetails = cartDetail,
            modeOfPayments = buildPaymentModes(apiResponse.data, cartDetail),
            gstSummaryTexts = apiResponse.data.gstSummaryTexts
        )
    }

    /**
     * The payment modes carry the cart by its id, which is what the order and payment requests
     * send.
     */
    private fun buildCartDetails(apiResponse: GetCartApiResponse): CartDetails2 =
        // No file says which amount is paid: the discounted one is the plain reading.
        CartDetails2(cartId = apiResponse.cartDetails.id.toString(), totalAmount = apiResponse.cartDetails.discountedAmount)

    private fun buildPaymentModes(
        apiResponse: GetCartApiResponse,
        cartDetails: CartDetails2
    ): List<PaymentInfo> {
        // This when has no else branch, so it must cover every category; adding a category needs a
        // new branch here before the code compiles.
        val paymentModesMap = apiResponse.modeOfPaymentApiResponses.map { mop ->
            when (mop.category) {
                CREDIT_CARD, DEBIT_CARD -> CardPayment(
                    id = mop.id.toString(),
                    category = mop.category,
                    mode = mop.mode,
                    cartDetails = cartDetails,
                    checkoutToken = mop.checkoutId,
                    // The card section's info row: the mode's special message, as the add-ons mapper gives a card.
                    warningText = mop.specialMessage,
                    gatewayForCard = resolveCardGateway(mop)
                )

                NET_BANKING -> NetBankingPayment(
                    id = mop.id.toString(),
                    category = mop.category,
                    mode = mop.mode,
                    gatewayForNetBanking = resolveNetBankingGateway(mop),
                    cartDetails = cartDetails
                )

                UPI -> UpiPayment(
                    id = mop.id.toString(),
                    category = mop.category,
                    type = mop.type,
                    mode = mop.mode,
                    vpaList = mop.vpaList ?: emptyList(),
                    cartDetails = cartDetails
                )

                PAYTM -> PaytmPayment(
                    id = mop.id.toString(),
                    category = mop.category,
                    type = mop.type,
                    mode = mop.mode,
                    cartDetails = cartDetails
                )

                PAYPAL -> PayPalPayment2(
                    id = mop.id.toString(),
                    category = mop.category,
                    type = mop.type,
                    mode = mop.mode,
                    cartDetails = cartDetails
                )
            }
        }.toMutableList()

        // The order of the two moves matters. Example: [NB, Card, UPI] first becomes [Card, UPI,
        // NB], then [UPI, Card, NB].
        return paymentModesMap.moveNetBankingToEnd().moveUpiToFront()
    }

    /**
     * Exactly one of the two flags must be set. If both or neither are set, error() throws
     * IllegalStateException, which aborts mapping of the whole page.
     */
    private fun resolveCardGateway(mop: ModeOfPaymentApiResponse) = when {
        mop.checkoutPayment && !mop.juspayPayment -> GatewayForCard.CHECKOUT
        mop.juspayPayment && !mop.checkoutPayment -> GatewayForCard.JUSPAY
        else -> error("Invalid Gateway! Both checkout and juspay gateway can't be enabled at the same time")
    }

    /**
     * Only the bill desk mode selects BILL_DESK; every other net banking mode goes to JUSPAY.
     */
    private fun resolveNetBankingGateway(mop: ModeOfPaymentApiResponse) =
        if (mop.mode == NETBANKING_BILL_DESK) GatewayForNetBanking.BILL_DESK else GatewayForNetBanking.JUSPAY

    /**
     * Only the first net banking entry moves, and other entries keep their places. A list without
     * net banking is returned unchanged.
     */
    private fun <T : PaymentInfo> MutableList<T>.moveNetBankingToEnd(): MutableList<T> {
        find { it.category == NET_BANKING }?.let {
            remove(it)
            // After the removal, inserting at size appends the entry as the last element.
            add(size, it)
        }
        return this
    }

    /**
     * In the same way, only the first UPI entry moves, to index 0, and the rest keep their order.
     */
    private fun <T : PaymentInfo> MutableList<T>.moveUpiToFront(): MutableList<T> {
        find { it.category == UPI }?.let {
            remove(it)
            add(0, it)
        }
        return this
    }
}
