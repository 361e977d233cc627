/*
 * Closed set of events a payment checkout screen can emit, each either a stateless object or a
 * data class carrying the values its handler needs. Because the interface is sealed, a `when` over
 * it can be exhaustive, so adding a case forces every such exhaustive `when` to handle it.
 */
package app.payments.checkout

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.data.api.model.AddonsProducts
import com.zalvara.payments.data.api.model.ProductItem
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed interface PaymentScreenEvent {

    data class RequestConsultation(
        val isSuccess: Boolean,
        val productType: String
    ) : PaymentScreenEvent

    object BackPressed : PaymentScreenEvent

    object DismissSummary : PaymentScreenEvent

    /**
     * Bundles the chosen product, its add-ons and display values; the entry point and add-on flag
     * are nullable, so handlers must cope with their absence.
     */
    data class OpenCartSummary(
        val selectedProduct: ProductItem,
        val addonsProducts: AddonsProducts,
        val paymentSource: String,
        val themeColor: String,
        val refundTooltipText: String,
        val blueTickEntryPoint: BlueTickEntryPoint?,
        val pmpAddOnSelected: Boolean?,
    ) : PaymentScreenEvent

    object SkipAssistedPlan : PaymentScreenEvent

    object Retry : PaymentScreenEvent

    data class SubmitCart(val orderSummaryDetails: OrderSummaryDetails) : PaymentScreenEvent

    data class SubmitCartForPTP(val orderSummaryDetails: OrderSummaryDetails) : PaymentScreenEvent

    data class PTPOrderCancelled(val isSuccess: Boolean) : PaymentScreenEvent

    data class SubmitCartFailed(val message: String) : PaymentScreenEvent

    data class ShowConsumptionBottomSheet(
        val productCode: String,
        val paymentSource: String,
        val unformattedCurrency: String,
        val isCartCreated: Boolean
    ) : PaymentScreenEvent
}
