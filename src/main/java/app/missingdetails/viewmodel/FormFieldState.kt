package app.missingdetails.viewmodel

/**
 * Every field is optional, and suggestion defaults to an empty list rather than null.
 */
data class FormField(
    val label: String? = null,
    val value: String? = null,
    val suggestion: List<String> = listOf()
)
