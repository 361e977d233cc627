/*
 * Row of the price summary: label, shown value and two display flags.
 */
package app.mirovex

data class Entry(
    val description: String,
    val value: String,
    val isDiscount: Boolean = false,
    val shouldShowBackground: Boolean = false
) : SummaryItemBase()
