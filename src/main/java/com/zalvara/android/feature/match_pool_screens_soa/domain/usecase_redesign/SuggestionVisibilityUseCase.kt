package com.zalvara.android.feature.match_pool_screens_soa.domain.usecase_redesign

/**
 * UseCase to manage suggestion visibility state based on partner preference selections.
 *
 * This use case determines whether suggestion mode should be entered or left based on changes
 * to partner preference selections, and controls transitions between suggestion and default modes.
 */
class SuggestionVisibilityUseCase {

    /**
     * Enum representing the possible suggestion mode changes.
     */
    enum class SuggestionModeChange {
        CHANGE_TO_SUGGESTION_MODE,
        CHANGE_TO_DEFAULT_MODE,
        PERSIST_MODE
    }

    // Track the current suggestion mode state
    private var inSuggestionMode = false

    /**
     * Processes a selection change and determines if the mode should change.
     *
     * @param selectedValue The selected value that triggered the change
     * @param isSelectionListEmpty Whether the selection list is empty after the change
     * @return The suggestion mode change that should occur
     */
    fun onSelectionChanged(
        selectedValue: String,
        isSelectionListEmpty: Boolean
    ): SuggestionModeChange {
        // The empty-list check runs first, so clearing the list leaves suggestion mode even when
        // the last value was "Open to all".
        return if (inSuggestionMode && isSelectionListEmpty) {
            // Transition from suggestion mode to default mode when selection list becomes empty
            inSuggestionMode = false
            SuggestionModeChange.CHANGE_TO_DEFAULT_MODE
        } else if (!inSuggestionMode && selectedValue != "Open to all") {
            // Allow transition to suggestion mode for any non-"Open to all" selection
            inSuggestionMode = true
            // Entering suggestion mode sets the flag, so later selections return PERSIST_MODE
            // until the list is emptied or the state is reset.
            SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
        } else {
            // "Open to all" never enters suggestion mode, and a non-empty list never leaves it.
            SuggestionModeChange.PERSIST_MODE
        }
    }

    /**
     * Processes a selection change with special handling for district field.
     *
     * @param selectedValue The selected value that triggered the change
     * @param isSelectionListEmpty Whether the selection list is empty after the change
     * @param sectionType The type of section being modified (e.g. "district")
     * @return The suggestion mode change that should occur
     */
    fun onSelectionChangedForSection(
        selectedValue: String,
        isSelectionListEmpty: Boolean,
        sectionType: String?
    ): SuggestionModeChange {
        // Same rules as onSelectionChanged, except that a district section stays in suggestion
        // mode once its list is emptied.
        return if (inSuggestionMode && isSelectionListEmpty) {
            // Special handling for district field - never go to default mode
            if (sectionType == "district") {
                inSuggestionMode = true
                // A district section reports CHANGE_TO_SUGGESTION_MODE again here rather than
                // PERSIST_MODE, although the mode is already set.
                SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
            } else {
                // Transition from suggestion mode to default mode when selection list becomes empty
                inSuggestionMode = false
                SuggestionModeChange.CHANGE_TO_DEFAULT_MODE
            }
        } else if (!inSuggestionMode && selectedValue != "Open to all") {
            // Allow transition to suggestion mode for any non-"Open to all" selection
            inSuggestionMode = true
            SuggestionModeChange.CHANGE_TO_SUGGESTION_MODE
        } else {
            SuggestionModeChange.PERSIST_MODE
        }
    }

    /**
     * Sets the current suggestion mode state explicitly.
     *
     * @param isInSuggestionMode Whether the screen is currently in suggestion mode
     */
    fun setInSuggestionMode(isInSuggestionMode: Boolean) {
        // Keeps the tracked flag in step with the screen when the mode changes outside selection
        // events; without this the next call compares against a stale state.
        inSuggestionMode = isInSuggestionMode
    }
}
