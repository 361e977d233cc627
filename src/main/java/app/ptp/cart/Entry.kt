/*
 * A labelled, preformatted cart line with discount and background-highlight flags.
 */
package app.ptp.cart

data class Entry(
    val description: String,
    val value: String,
    val isDiscount: Boolean = false,
    val shouldShowBackground: Boolean = false,
) : CartRow()
