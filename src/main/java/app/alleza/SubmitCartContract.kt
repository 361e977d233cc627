/*
 * Declares a suspending cart submission that takes a product code, a discount code, the isPTP flag
 * and add-on product codes and returns ApiResult<SubmitCartResponse>.
 */
package app.alleza

import com.zalvara.payments.data.api.model.SubmitCartResponse

import app.result.ApiResult

interface SubmitCartContract {

    suspend fun submitCart(
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>

    ): ApiResult<SubmitCartResponse>
}
