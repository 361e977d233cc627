package app.payment.processor

import com.zalvara.payments.data.api.model.NetBankingPayment

/**
 * Handler for NetBanking payment processing.
 */
interface NetBankingHandler : PaymentHandler {
    /**
     * Submits a Net Banking payment.
     *
     * @param netBankingPayment The payment instrument for Net Banking.
     * @param bankName The name of the selected bank.
     * @param bankCode The code of the selected bank.
     * @param isExtraDiscountApplied Indicates if an extra discount is applied.
     */
    suspend fun submitNetBanking(
        netBankingPayment: NetBankingPayment,
        bankName: String,
        bankCode: String,
        isExtraDiscountApplied: Boolean
    )
}
