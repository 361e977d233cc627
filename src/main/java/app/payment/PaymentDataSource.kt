/*
 * Suspending reads of product codes, eligibility and a retry count for payment.
 */
package app.payment

interface PaymentDataSource {

    suspend fun getProductCodes(): List<String>
    suspend fun isEligible(): Boolean
    suspend fun getRetryCount(): Int
}
