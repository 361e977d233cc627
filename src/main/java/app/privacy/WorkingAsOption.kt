package app.privacy

/**
 * Working-as option with a Long id, display text, and nullable value and category strings.
 */
data class WorkingAsOption(
    val id: Long,
    val displayValue: String,
    val value: String?,
    val category: String?
)
