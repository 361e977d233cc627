package app.registration.page2x1

import convert.toSummaries
import app.privacy.Country
import app.privacy.Ethnicity
import app.privacy.States
import app.privacy.SubCommunity
import widgetstate.selectionStateOf

internal suspend fun RegPage2x1ViewModel.applySelections(
    states: List<States>,
    subCommunities: List<SubCommunity>,
    countries: List<Country>,
    ethnicities: List<Ethnicity>,
) {
    // Emits Page2NavigationOne when states, sub-communities or countries came back empty;
    // ethnicities are not checked, and non-empty lists are still applied below.
    if (states.isEmpty() || subCommunities.isEmpty() || countries.isEmpty()) {
        emitOutput(Page2NavigationOne)
    }

    // Widgets are always taken from the state as it was before any update here
    val current = viewDataState.value
    // Each non-empty list replaces one widget's options and recomputes its selection from them; an
    // empty list leaves that widget unchanged.
    var newViewState = current
    if (states.isNotEmpty()) {
        val widget = current.stateWidget.copy(options = states.toSummaries())
        newViewState = newViewState.copy(
            stateWidget = widget.copy(selectionState = selectionStateOf(widget))).refreshed()
    }

    if (ethnicities.isNotEmpty()) {
        val widget = current.ethnicityWidget.copy(options = ethnicities.toSummaries())
        newViewState = newViewState.copy(
            ethnicityWidget = widget.copy(selectionState = selectionStateOf(widget))).refreshed()
    }

    if (subCommunities.isNotEmpty()) {
        val widget = current.subCommunityWidget.copy(options = subCommunities.toSummaries())
        newViewState = newViewState.copy(
            subCommunityWidget = widget.copy(selectionState = selectionStateOf(widget))).refreshed()
    }

    if (countries.isNotEmpty()) {
        val widget = current.countryWidget.copy(options = countries.toSummaries())
        newViewState = newViewState.copy(
            countryWidget = widget.copy(selectionState = selectionStateOf(widget))).refreshed()
    }
    // Published once, after all widget updates.
    publishViewDataFor(newViewState)
}
