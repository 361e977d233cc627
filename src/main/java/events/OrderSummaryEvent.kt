/*
 * Lists the order summary events as a sealed class, so a when over them can be exhaustive: opening
 * a page, a cart error, consumption sheet data, addon changes with totals, VIP loading, dismiss
 * and refresh.
 */
package events

import com.zalvara.payments.data.api.model.AddonData
import com.zalvara.payments.data.api.model.AmountDetail
import com.zalvara.payments.screens.order_summary.OrderSummaryDetails

sealed class OrderSummaryEvent {
    data class OpenPp2Page(val orderSummaryDetails: OrderSummaryDetails) : OrderSummaryEvent()
    data class SubmitCartError(val message: String) : OrderSummaryEvent()
    data class ShowConsumptionBottomSheet(
        val isCartCreated: Boolean,
        val paymentSource: String,
        val unformattedCurrency: String,
        val membershipProductCode: String
    ) : OrderSummaryEvent()

    data class AddSelectedAddon(
        val addonsData: AddonData,
        val totalAmountDetail: AmountDetail
    ) : OrderSummaryEvent()

    /**
     * Unlike AddSelectedAddon, a removal also says whether the addons summary card should be
     * hidden.
     */
    data class RemoveSelectedAddon(
        val addonsData: AddonData,
        val totalAmountDetail: AmountDetail,
        val shouldHideAddonsSummaryCard: Boolean
    ) : OrderSummaryEvent()

    data class ShowVIPLoading(
        val isLoading: Boolean,
    ) : OrderSummaryEvent()

    /**
     * Dismiss and Refresh carry no data, so each is a single shared object.
     */
    object Dismiss : OrderSummaryEvent()

    object Refresh : OrderSummaryEvent()
}
