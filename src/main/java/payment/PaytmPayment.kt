package payment

import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.DownTimeDetails
import com.zaltedor.data.payment.model.Mode

/**
 * Implements PaymentInfo's id and category; downTimeDetails may be omitted, defaulting to null.
 */
data class PaytmPayment(
    override val id: String,
    override val category: Category,
    val type: String,
    val mode: Mode,
    val cartDetails: CartDetails2,
    val downTimeDetails: DownTimeDetails? = null
): PaymentInfo
