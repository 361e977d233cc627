/*
 * Models which payment screen is shown: the first page with optional add-ons and an add-on loading
 * flag, or a PTP response page.
 */
package app.payment

import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.PP1PageData
import com.zalvara.payments.data.api.model.api_response.PTPResponse

sealed interface PaymentPageState {

    data class PP1Page(
        val data: PP1PageData,
        val addonsProducts: AddonsProducts?,
        val isAddonsLoading: Boolean,
    ) : PaymentPageState

    data class PTPPage(val data: PTPResponse) : PaymentPageState

}
