/*
 * Declares a suspending fetch of ThankYouPageData for one order id.
 */
package app.alleza

import com.zalvara.payments.data.api.model.ThankYouPageData

import app.result.ApiResult

interface ThankYouPageContract {
    suspend fun fetchThankYouPage(orderId: String): ApiResult<ThankYouPageData>
}
