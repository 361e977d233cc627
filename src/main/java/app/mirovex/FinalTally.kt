package app.mirovex

/**
 * Closing row of the price summary, such as the total amount.
 */
data class FinalTally (
    val description: String,
    val value: String
) : SummaryItemBase()
