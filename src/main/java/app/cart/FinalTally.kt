package app.cart

/**
 * Also a CartEntry, yet PtpCartDetails holds it apart from the entry list.
 */
data class FinalTally(
    val description: String,
    val value: String
) : CartEntry() {
}
