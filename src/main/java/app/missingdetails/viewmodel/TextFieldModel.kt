package app.missingdetails.viewmodel

/**
 * label is null when not given.
 */
data class TextField(
    val label: String? = null
)
