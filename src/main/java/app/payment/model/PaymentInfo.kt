package app.payment.model

import com.zaltedor.data.payment.model.Category

/**
 * A mode of payment offered on the payment page: its id and its kind.
 */
interface PaymentInfo {
    val id: String
    val category: Category
}
