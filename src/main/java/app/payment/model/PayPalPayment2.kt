/*
 * PayPal payment option implementing PaymentInfo, with cart, category, mode and optional downtime
 * details.
 */
package app.payment.model

import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.data.payment.model.Mode
import paymentmodel.CartDetails2

/**
 * downTimeDetails defaults to null; type is the only property that does not override PaymentInfo.
 */
data class PayPalPayment2(
    override val id: String,
    override val category: Category,
    val type: String,
    override val mode: Mode,
    override val cartDetails: CartDetails2,
    override val downTimeDetails: DownTimeMOP? = null,
) : PaymentInfo {
    override fun toString(): String =
        "PayPalPayment(id=$id, category=$category, type=$type, mode=$mode, cartDetails=$cartDetails, downTimeDetails=$downTimeDetails)"
}
