package app.payment

import app.network.resource.Resource2
import com.zalvara.payments.data.api.model.PP2PageData

interface PaymentPagesApi {

    /**
     * The wrapped PP2PageData is nullable, so callers must handle a result with no page.
     */
    suspend fun submitPage(
        hasCartAlreadySubmitted: Boolean,
        productCode: String,
        discountCode: String,
        isPTP: Boolean,
        addonProducts: List<String>,
    ): Resource2<PP2PageData?>

}
