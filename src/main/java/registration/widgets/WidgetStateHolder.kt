/*
 * Keeps the last bound Page24ViewData and forwards its widget models to listener callbacks, so the
 * UI can be told only about what changed. bindViewData decides by version: the first bind, and any
 * bind with a lower version than the stored one, dispatch every widget; an equal version is
 * ignored; a higher version re-dispatches only widgets judged changed by
 * VersionChangeTracker.notifyIfVersionChanged. Callbacks are nullable and set from outside, and a
 * callback left null simply receives nothing.
 */
package registration.widgets

import app.privacy.Selection
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import registration.page24.viewmodel.Page24ViewData

class WidgetStateHolder: VersionChangeTracker<Page24ViewData>() {

    /**
     * Null until the first bindViewData call; afterwards the baseline every later bind is compared
     * against.
     */
    private var currentData: Page24ViewData? = null
    var onCitySelected: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onAutoCompleteCity: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onAutoCompleteState: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    var onProfileSelected: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onNameInput: ((TextInputWidgetData) -> Unit)? = null
    var onEducationSelected: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onOccupationSelected: ((SelectionWidgetData<Selection>) -> Unit)? = null
    var onAddressInput: ((TextInputWidgetData) -> Unit)? = null
    var onButtonClick: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Invokes each set callback once with its widget, in a fixed order; used when no per-widget
     * comparison is done.
     */
    private fun dispatchWidgets(viewData: Page24ViewData) {
        onProfileSelected?.invoke(viewData.countryCodeOption)
        onNameInput?.invoke(viewData.mobile)
        onEducationSelected?.invoke(viewData.workingWithOption)
        onOccupationSelected?.invoke(viewData.workingAsOption)
        onCitySelected?.invoke(viewData.annualIncome)
        onAutoCompleteCity?.invoke(viewData.business)
        onAutoCompleteState?.invoke(viewData.companyName)
        onAddressInput?.invoke(viewData.heading)
        onButtonClick?.invoke(viewData.createProfileButton)

    }
    fun bindViewData(viewData: Page24ViewData) {
        val oldData = currentData
        // First bind: with nothing to compare, every widget is sent and the data stored.
        if (oldData == null) {
            dispatchWidgets(viewData)
            currentData = viewData
            return
        }

        // Example: stored version 5, incoming 3, so everything is re-sent and version 3 becomes
        // the stored data.
        if(oldData.version > viewData.version) {
            dispatchWidgets(viewData)
            currentData = viewData
            return
        }

        // Here the stored version is not above the incoming one, so this returns only on equal
        // versions, e.g. stored 5 and incoming 5.
        val old = currentData ?: return
        if (old.version >= viewData.version) return

        // Every widget is checked (no short-circuit); only widgets whose version changed are re-dispatched
        val hasUpdated =
            VersionChangeTracker.notifyIfVersionChanged(
                oldData.workingWithOption,
                viewData.workingWithOption
            ) {
                // Each lambda re-sends just its own widget from the new data; the order of these
                // checks differs from dispatchWidgets.
                onEducationSelected?.invoke(viewData.workingWithOption)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.workingAsOption,
                viewData.workingAsOption
            ) {
                onOccupationSelected?.invoke(viewData.workingAsOption)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.annualIncome,
                viewData.annualIncome
            ) {
                onCitySelected?.invoke(viewData.annualIncome)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.business,
                viewData.business
            ) {
                onAutoCompleteCity?.invoke(viewData.business)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.companyName,
                viewData.companyName) {
                onAutoCompleteState?.invoke(viewData.companyName)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.createProfileButton,
                viewData.createProfileButton) {
                onButtonClick?.invoke(viewData.createProfileButton)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.countryCodeOption,
                viewData.countryCodeOption) {
                onProfileSelected?.invoke(viewData.countryCodeOption)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.heading,
                viewData.heading) {
                onAddressInput?.invoke(viewData.heading)
            } or VersionChangeTracker.notifyIfVersionChanged(
                oldData.mobile,
                viewData.mobile) {
                onNameInput?.invoke(viewData.mobile)
            }

        // The stored data is replaced only when at least one comparison reported a change;
        // otherwise the old data stays the baseline, e.g. stored 5 and incoming 6 with no widget
        // change leaves version 5 stored, so a later 6 is compared against it again.
        if (hasUpdated) {
            currentData = viewData
        }
    }
}
