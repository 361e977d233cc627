package app.hobbies.model

/**
 * Equality covers the nested hobbies list, so any tag's checked change makes the category unequal.
 */
data class HobbiesCategoryUiModel(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyTagUiModel>,
    val expanded: Boolean,
)
