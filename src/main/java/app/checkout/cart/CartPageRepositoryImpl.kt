/*
 * Builds the payment page by fetching cart page data and down-time messaging at the same time,
 * then attaching the matching down-time entry to each supported payment mode. loadPage starts both
 * calls inside a supervisorScope, waits for both, and hands the two results to mergePageData.
 * mergePageData transforms the page result, and the down-time result is used only when it is a
 * Success. The page list keeps its order and length, and only the downTimeDetails of each mode can
 * change.
 */
package app.checkout.cart

import app.network.Resource2
import app.network.Success
import app.payment.model.PaymentPageData
import app.payment.model.PayPalPayment2
import payment.PaytmPayment
import app.payment.model.UpiPayment
import app.wallet.CartSource
import app.wallet.PaymentMethodsSource
import com.zaltedor.data.payment.model.CardPayment
import com.zaltedor.data.payment.model.DownTimeMessaging
import com.zaltedor.data.payment.model.NetBankingPayment
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class CartPageRepositoryImpl(
    private val getCartApi: CartSource,
    private val downTimeApi: PaymentMethodsSource
) : CartPageRepository {

    override suspend fun loadPage(): Resource2<PaymentPageData> {
        // Inside supervisorScope, an exception thrown by one fetch does not cancel the other. The
        // exception still comes back when that Deferred is awaited, so loadPage then throws
        // instead of returning a Resource2.
        return supervisorScope {
            // Cart and down-time details are fetched in parallel
            val pageDataResult = async { getCartApi.fetchCart() }
            val downTimeResult = async { downTimeApi.fetchPaymentMethods() }
            // Both calls are already running, so the order of the awaits does not change the total
            // time. The merge starts only after both results are in.
            mergePageData(
                pageDataResult.await(),
                downTimeResult.await()
            )
        }
    }
    /**
     * Works on the page result through transform, so the down-time result alone decides whether
     * any details get attached.
     */
    private suspend fun mergePageData(
        pp2PageDataResult: Resource2<PaymentPageData>,
        downTimeDetailsResult: Resource2<DownTimeMessaging>
    ) = pp2PageDataResult.transform { paymentPageData ->
        if (downTimeDetailsResult is Success) {
            // Each mode takes the first down-time entry whose category equals its own. If there is
            // no match, or modeOfPayment is null, the details are null. For example, modes [A, B]
            // with entries only for B leave A's details null. A mode of another kind keeps its
            // details.
            paymentPageData.copy(
                modeOfPayments =
                    paymentPageData.modeOfPayments.map { paymentTypeInfo ->
                        when (paymentTypeInfo) {
                            is CardPayment -> paymentTypeInfo.copy(
                                downTimeDetails = downTimeDetailsResult
                                    .data
                                    .modeOfPayment
                                    ?.firstOrNull {
                                        // Matching uses category equality. If several entries
                                        // share a category, the first in list order wins.
                                        it.category == paymentTypeInfo.category
                                    }
                            )

                            is UpiPayment -> paymentTypeInfo.copy(
                                downTimeDetails = downTimeDetailsResult
                                    .data
                                    .modeOfPayment
                                    ?.firstOrNull {
                                        // The same rule repeats for each type, because each
                                        // payment type has its own copy.
                                        it.category == paymentTypeInfo.category
                                    }
                            )

                            is NetBankingPayment -> paymentTypeInfo.copy(
                                downTimeDetails = downTimeDetailsResult
                                    .data
                                    .modeOfPayment
                                    ?.firstOrNull {
                                        it.category == paymentTypeInfo.category
                                    }
                            )

                            is PayPalPayment2 -> paymentTypeInfo.copy(
                                downTimeDetails = downTimeDetailsResult
                                    .data
                                    .modeOfPayment
                                    ?.firstOrNull {
                                        it.category == paymentTypeInfo.category
                                    }
                            )

                            is PaytmPayment -> paymentTypeInfo.copy(
                                downTimeDetails = downTimeDetailsResult
                                    .data
                                    .modeOfPayment
                                    ?.firstOrNull {
                                        it.category == paymentTypeInfo.category
                                    }
                            )

                            else -> paymentTypeInfo
                        }
                    }
            )
        } else {
            // A non-Success down-time result returns the page untouched, so modes keep whatever
            // downTimeDetails they already had. On a Success they are replaced, and may become
            // null.
            paymentPageData
        }
    }
}
