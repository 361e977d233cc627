package app.payment.model

import com.zaltedor.data.payment.model.GstSummaryTexts2

/**
 * Not serializable. gstSummaryTexts may be null, and toString labels this type PP2PageData.
 */
data class PaymentPageData(
    val cartDetails: CartDetails2,
    val modeOfPayments: List<PaymentInfo>,
    val gstSummaryTexts: GstSummaryTexts2?,
) {
    override fun toString(): String =
        "PP2PageData(cartDetails=$cartDetails, modeOfPayments=$modeOfPayments, gstSummaryTexts=$gstSummaryTexts)"
}
