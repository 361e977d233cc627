/*
 * Contract for loading payment methods as Resource2-wrapped DownTimeMessaging.
 */
package app.wallet

import app.network.Resource2
import com.zaltedor.data.payment.model.DownTimeMessaging

interface PaymentMethodsSource {
    suspend fun fetchPaymentMethods(): Resource2<DownTimeMessaging>
}
