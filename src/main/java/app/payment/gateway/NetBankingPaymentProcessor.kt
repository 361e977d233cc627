/*
 * Declares a suspending net banking payment call that takes the chosen bank's name and code plus a
 * discount flag.
 */
package app.payment.gateway

import app.payment.checkout.RefineStateHolder
import com.zaltedor.data.payment.model.NetBankingPayment

interface NetBankingPaymentProcessor : RefineStateHolder {
    suspend fun payWithNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    )
}
