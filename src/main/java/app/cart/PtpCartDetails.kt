/*
 * Cart content ready to display: an optional discount banner, the rows in order, and a final tally
 * kept apart from them.
 */
package app.cart

data class PtpCartDetails(
        val totalDiscountBanner: String?,
        val entries: List<CartEntry>,
        val finalTally: FinalTally
) {
    override fun toString(): String {
        return "PtpCartDetails(totalDiscountBanner=$totalDiscountBanner, entries=$entries, finalTally=$finalTally)"
    }
}
