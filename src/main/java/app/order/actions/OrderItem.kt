/*
 * One row of order details, held as name and value text.
 */
package app.order.actions

data class OrderItem(val name: String,
                     val value: String)
