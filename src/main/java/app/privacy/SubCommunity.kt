package app.privacy

/**
 * Sub-community option; value and category default to null, leaving id and display text required.
 */
data class SubCommunity(
    val id: Long,
    val displayValue: String,
    val value: String? = null,
    val category: String? = null
)
