/*
 * Suspending lookup of add-on products from string options, wrapped in ApiResult.
 */
package app.alleza

import com.zalvara.payments.data.api.model.AddonsProducts

interface AddonsProductsApi {
    suspend fun getAddonsProducts(
        options: Map<String, String>
    ): app.result.ApiResult<AddonsProducts>
}
