package app.cart

data class CartDetails2(
        val totalDiscountBanner: String?,
        val entries: List<CartEntry>,
        val finalTally: FinalTally
) {
    /**
     * Log text names this PtpCartDetails rather than CartDetails2, so search logs for that.
     */
    override fun toString(): String {
        return "PtpCartDetails(totalDiscountBanner=$totalDiscountBanner, entries=$entries, finalTally=$finalTally)"
    }
}
