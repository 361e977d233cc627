package app.payment.model

import com.zaltedor.data.payment.model.Category
import com.zaltedor.data.payment.model.DownTimeMOP
import com.zaltedor.data.payment.model.Mode
import paymentmodel.CartDetails2

/**
 * A mode of payment offered on the payment page: its id and its kind, its mode, the cart it pays
 * for, and the down-time notice the page shows for it (null when none).
 */
interface PaymentInfo {
    val id: String
    val category: Category
    val mode: Mode
    val cartDetails: CartDetails2
    val downTimeDetails: DownTimeMOP?
}
