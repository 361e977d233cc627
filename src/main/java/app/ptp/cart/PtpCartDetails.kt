package app.ptp.cart

/**
 * The cart contents of a PTP offer: an optional savings banner,
 * the line entries and the final total.
 */
data class PtpCartDetails(
    val totalDiscountBanner: String?,
    val entries: List<CartRow>,
    val finalTally: FinalTally,
)
