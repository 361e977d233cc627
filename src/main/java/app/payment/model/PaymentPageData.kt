/*
 * Groups the cart, the available payment options and optional GST summary texts for one payment
 * page.
 */
package app.payment.model

import com.zaltedor.data.payment.model.GstSummaryTexts
import paymentmodel.CartDetails2

data class PaymentPageData(
    val cartDetails: CartDetails2,
    val modeOfPayments: List<PaymentInfo>,
    val gstSummaryTexts: GstSummaryTexts?,
) {
    override fun toString(): String =
        "PP2PageData(cartDetails=$cartDetails, modeOfPayments=$modeOfPayments, gstSummaryTexts=$gstSummaryTexts)"
}
