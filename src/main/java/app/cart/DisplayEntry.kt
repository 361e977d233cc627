/*
 * One cart row as text, with flags telling the view whether to style it as a discount and give it
 * a background.
 */
package app.cart

data class DisplayEntry(
    val description: String,
    val value: String,
    val isDiscount: Boolean = false,
    val shouldShowBackground: Boolean = false
) : CartEntry() {
    override fun toString(): String {
        return "Entry(description=$description, value=$value, isDiscount=$isDiscount, shouldShowBackground=$shouldShowBackground)"
    }
}
