/*
 * Lists the events the missing-details screen reports: reset, skip and continue, a view with the
 * referrer it came from, and autocomplete events for a field.
 */
package app.missingdetails.viewmodel

import app.privacy.Selection
import com.zalvara.kmm.members.missing_details.domain.usecase.missing_details_tracking.MissingDetailsReferrer
import com.zalvara.kmm.members.missing_details.presentation.viewmodel.IMissingDetailsViewModel.MissingDetailsFields

sealed class MissingDetailsState {
    object ResetState : MissingDetailsState()
    object SkipState : MissingDetailsState()
    object ContinueState : MissingDetailsState()
    /**
     * Records which referrer led to the screen being shown.
     */
    data class ViewedState(
        val referrer: MissingDetailsReferrer
    ) : MissingDetailsState()

    /**
     * Carries raw text for a field, whereas AutoCompleteState carries a Selection value.
     */
    data class AutoCompleteQueryState(
        val field: MissingDetailsFields,
        val value: String
    ) : MissingDetailsState()

    /**
     * Carries the Selection that was chosen for the field.
     */
    data class AutoCompleteState(
        val field: MissingDetailsFields,
        val value: Selection
    ) : MissingDetailsState()
}
