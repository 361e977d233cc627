package app.hobbies.model

/**
 * Equality includes checked, so a copy with it toggled compares unequal.
 */
data class HobbyTagUiModel(
    val id: String,
    val tag: String,
    val display: String,
    val checked: Boolean,
)
