package app.privacy

/**
 * States entry with a Long id, display text, and nullable value and category.
 */
data class States(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
