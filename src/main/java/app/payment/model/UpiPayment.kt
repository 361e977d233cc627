/*
 * Models one UPI payment option as a PaymentInfo, adding a type string and a list of vpaList
 * strings; downTimeDetails defaults to null.
 */
package app.payment.model

import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.data.payment.model.Mode
import paymentmodel.CartDetails2

data class UpiPayment(
    override val id: String,
    override val category: Category,
    val type: String,
    override val mode: Mode,
    val vpaList: List<String>,
    override val cartDetails: CartDetails2,
    override val downTimeDetails: DownTimeMOP? = null
) : PaymentInfo
