/*
 * Submits a chosen product, discount code and add-on codes as a suspending call, returning
 * PP2PageData wrapped in Resource2.
 */
package app.payment

import app.network.resource.Resource2
import com.zalvara.payments.data.api.model.PP2PageData

interface PaymentPagesApi {

    suspend fun submitPage(
        hasCartAlreadySubmitted: Boolean,
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>,
    ): Resource2<PP2PageData>

}
