/*
 * Order details actions: SetData carries the screen's data, ClearData and RequestData carry
 * nothing.
 */
package app.order.actions

sealed interface OrderDetailsAction {
    data class SetData(
        val orderItemsList: List<OrderItem>,
        val crmContactNumber: String,
        val formattedCurrency: String,
        val orderId: String
    ) : OrderDetailsAction


    object ClearData : OrderDetailsAction

    object RequestData : OrderDetailsAction
}
