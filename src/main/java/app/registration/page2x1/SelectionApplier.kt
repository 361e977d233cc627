/*
 * Turns fetched lookup lists into options for the state, ethnicity, sub-community and grew-up-in
 * widgets. It raises the version of each widget it changes and publishes one combined view data.
 */
package app.registration.page2x1

import app.convert.toSummaries
import app.privacy.Country
import app.privacy.Ethnicity
import app.privacy.States
import app.privacy.SubCommunity
import registration.versioning.nextVersion

internal suspend fun RegPage2x1ViewModel.applySelections(
    states: List<States>,
    subCommunities: List<SubCommunity>,
    countries: List<Country>,
    ethnicities: List<Ethnicity>,
) {
    // An empty states, sub-community or country list emits back navigation. Ethnicities are not
    // part of this check, and the updates below still run afterwards.
    if (states.isEmpty() || subCommunities.isEmpty() || countries.isEmpty()) {
        emitOutput(Page2Navigation.Back)
    }

    // Widgets are always taken from the state as it was before any update here
    val current = viewDataState.value
    // Each non-empty list replaces one widget's options and raises its version; an empty list
    // leaves that widget unchanged.
    var newViewState = current
    if (states.isNotEmpty()) {
        val widget = current.state.copy(options = states.toSummaries())
        newViewState = newViewState.copy(
            state = widget.copy(version = widget.nextVersion())).refreshed()
    }

    // Example: non-empty states, sub-communities and countries with no ethnicities give three
    // updated widgets, and ethnicity stays as it was.
    if (ethnicities.isNotEmpty()) {
        val widget = current.ethnicity.copy(options = ethnicities.toSummaries())
        newViewState = newViewState.copy(
            ethnicity = widget.copy(version = widget.nextVersion())).refreshed()
    }

    if (subCommunities.isNotEmpty()) {
        val widget = current.subCommunity.copy(options = subCommunities.toSummaries())
        newViewState = newViewState.copy(
            subCommunity = widget.copy(version = widget.nextVersion())).refreshed()
    }

    if (countries.isNotEmpty()) {
        val widget = current.grewUpIn.copy(options = countries.toSummaries())
        newViewState = newViewState.copy(
            grewUpIn = widget.copy(version = widget.nextVersion())).refreshed()
    }
    // Published once, after all changes, so observers get a single combined update.
    publishViewDataFor(newViewState)
}
