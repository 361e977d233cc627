/*
 * Declares a suspending card payment call that takes the card fields, a total amount and a
 * discount flag, on top of the inherited refine state.
 */
package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import com.zaltedor.data.payment.model.CardPayment

interface CardPaymentProcessor : RefineStateHolder {
    suspend fun payWithCard(
        cardBin: String,
        cvv: String,
        nameOnCard: String,
        month: String,
        year: String,
        totalAmount: Int,
        cardPayment: CardPayment,
        isExtraDiscountApplied: Boolean
    )
}
