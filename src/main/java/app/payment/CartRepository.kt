/*
 * Builds payment page data by optionally submitting the cart, then loading page data and down-time
 * messaging in parallel and merging the two. A failed submission ends the flow before either fetch
 * starts. Down-time entries are matched to each mode of payment by category and copied onto it.
 * The cart currency from a successful page load is then written into the shared payment session
 * state.
 */
package app.payment

import app.alleza.SubmitCartContract
import app.alleza.DownTimeMessagingApi
import app.alleza.PayPageDataSource
import app.network.resource.Resource2
import app.network.resource.Success
import app.network.resource.Unsuccessful
import app.result.toLoadResult
import com.zalvara.payments.data.api.model.CardPayment
import com.zalvara.payments.data.api.model.DownTimeMOP
import com.zalvara.payments.data.api.model.DownTimeMessaging
import com.zalvara.payments.data.api.model.EMIPayment
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.NetBankingPayment
import com.zalvara.payments.data.api.model.PP2PageData
import com.zalvara.payments.data.api.model.PayPalPayment
import com.zalvara.payments.data.api.model.PaytmPayment
import com.zalvara.payments.data.api.model.UPIPayment
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import payment.state.PaymentSessionState

class CartRepository(
    private val submitCartApi: SubmitCartContract,
    private val cartApi: PayPageDataSource,
    private val downTimeApi: DownTimeMessagingApi,
    private val paymentPreference: PaymentSessionState
) : PaymentPagesApi {

    /**
     * Submits the cart unless it has already been submitted, then makes two network calls:
     *  1. To get [PP2PageData], containing payment modes and Cart data
     *  2. To get [DownTimeMessaging]
     * [DownTimeMOP] for a particular [ModeOfPayment] category is fetched from the 2nd call and added to respective mode of payment
     * */
    override suspend fun submitPage(
        hasCartAlreadySubmitted: Boolean,
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>
    ): Resource2<PP2PageData> {
        // coroutineScope lets the two async fetches run concurrently and waits for both before
        // returning.
        return coroutineScope {
            if (!hasCartAlreadySubmitted) {
                val submitResult =
                    submitCartApi.submitCart(productCode, discountCode, isPTP, addonProducts)
                        .toLoadResult()
                // Any non-Success submit result is turned into an Unsuccessful page result, with
                // -1 used when no code is present.
                if (submitResult !is Success)
                    return@coroutineScope Unsuccessful<PP2PageData>(
                        code = submitResult.code ?: -1,
                        error = submitResult.error,
                        message = submitResult.message
                    )
            }
            // Both requests start before either is awaited, so they overlap rather than run one
            // after the other.
            val pageData = async { cartApi.getPayPageData() }
            val downTime = async { downTimeApi.getDownTimeMessaging() }
            val pp2PageDataResult = pageData.await()
            val downTimeDetailsResult = downTime.await()
            // The currency is saved only when the merged result carries data.
            attachDownTime(pp2PageDataResult, downTimeDetailsResult).also {
                it.data?.let { data ->
                    paymentPreference.setCurrency(data.cartDetails.currency)
                }
            }
        }
    }

    private fun attachDownTime(
        pp2PageDataResult: Resource2<PP2PageData>,
        downTimeDetailsResult: Resource2<DownTimeMessaging>
    ): Resource2<PP2PageData> {
        return pp2PageDataResult.map { data ->
            if (downTimeDetailsResult is Success) {
                val modeOfPayments = data.modeOfPayments.map { mop ->
                    val downTimeMop =
                        downTimeDetailsResult.data?.modeOfPayment?.find { it.category == mop.category }
                    // Because this when is the lambda's value and has no else branch, it must
                    // cover every ModeOfPayment subtype, so a new subtype needs its own copy
                    // branch here.
                    when (mop) {
                        is CardPayment -> mop.copy(downTimeDetails = downTimeMop)
                        is EMIPayment -> mop.copy(downTimeDetails = downTimeMop)
                        is NetBankingPayment -> mop.copy(downTimeDetails = downTimeMop)
                        is PayPalPayment -> mop.copy(downTimeDetails = downTimeMop)
                        is PaytmPayment -> mop.copy(downTimeDetails = downTimeMop)
                        is UPIPayment -> mop.copy(downTimeDetails = downTimeMop)
                    }
                }
                data.copy(modeOfPayments = modeOfPayments)
            } else {
                data
            }
        }
    }
}
