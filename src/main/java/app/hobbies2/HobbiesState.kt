/*
 * Immutable snapshot of the hobbies screen's loading flags, categories and selection.
 */
package app.hobbies2

import app.hobbies.model.HobbiesCategoryUiModel

data class HobbiesState(
    val pronoun: String? = null,
    val contentLoading: Boolean = false,
    val submissionLoading: Boolean = false,
    val categories: List<HobbiesCategoryUiModel>? = null,
    val selectedHobbiesIds: Set<String> = emptySet(),
    val isFirstTimeEdit:Boolean = false
) {
    /**
     * Recomputed on each read: true once the selection holds five or more ids, so four gives
     * false.
     */
    val hasEnoughHobbies: Boolean
        get() = selectedHobbiesIds.size >= 5
}
