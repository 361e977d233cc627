package app.payment.model

import com.zaltedor.data.payment.model.Bank
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The banks the lookup's netbanking_banks fieldset lists: those a net-banking gateway pays with.
 */
@Serializable
data class NetBankingSupportingBanks2(
    @SerialName("netbanking_banks") val banks: List<Bank> = emptyList(),
)
