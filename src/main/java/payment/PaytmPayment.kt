/*
 * Describes one payment option as an immutable PaymentInfo value with its id, category, mode, cart
 * and a free-form type string.
 */
package payment

import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.data.payment.model.Mode
import app.payment.model.PaymentInfo
import paymentmodel.CartDetails2

/**
 * Equality and copy cover all six fields; downTimeDetails defaults to null, so callers may omit
 * it.
 */
data class PaytmPayment(
    override val id: String,
    override val category: Category,
    val type: String,
    override val mode: Mode,
    override val cartDetails: CartDetails2,
    override val downTimeDetails: DownTimeMOP? = null
): PaymentInfo
