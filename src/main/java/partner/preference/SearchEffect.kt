package partner.preference

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.Suggestions

/**
 * What the search page is told to do: in no file, written from its two senders, the search's view model and
 * search.handler.SearchViewModel (the submission), with the cases and fields that they build.
 */
sealed class SearchEffect {
    data class NavigateToSingleSelectionScreen(val ppUiObject: PpUiObject) : SearchEffect()

    data class NavigateToRangeScreen(val ppUiObject: PpUiObject) : SearchEffect()

    data class NavigateToIncomeScreen(val ppUiObject: PpUiObject, val countryObject: PpUiObject) : SearchEffect()

    data class NavigateToTextScreen(val ppUiObject: PpUiObject, val currentObjects: List<PpUiObject>) : SearchEffect()

    data class ConfirmSuggestionAdded(val suggestions: Suggestions) : SearchEffect()

    object NavigateUp : SearchEffect()

    object NavigateBack : SearchEffect()

    /** Opens the search's listing; hasInput tells a keyword search from a criteria-only one. */
    data class NavigateToListing(val hasInput: Boolean) : SearchEffect()

    data class NavigateToProfileDetails(val memberLogin: String) : SearchEffect()

    data class ShowMessageDialog(val title: String, val message: String) : SearchEffect()

    data class Error(val message: String) : SearchEffect()
}
