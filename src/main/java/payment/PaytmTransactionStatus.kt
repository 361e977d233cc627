package payment

import app.payment.model.StatusData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Serial name stays the one of the data model this class mirrors
@Serializable
@SerialName("com.zaltedor.data.payment.model.PaytmTransactionStatus")
data class PaytmTransactionStatus(
    val data: StatusData
)
