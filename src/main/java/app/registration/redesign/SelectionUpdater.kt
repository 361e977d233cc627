package app.registration.redesign

import app.privacy.AnnualIncome
import app.privacy.Qualification
import registration.versioning.nextVersion

/**
 * Replaces the qualification and annual income selection items in the view state.
 *
 * Each updated widget gets a bumped version so the UI recomposes.
 *
 * **Usage:**
 * ```
 * val updater = SelectionUpdater(qualifications, annualIncomes, viewModel)
 * updater.update()
 * ```
 */
internal class SelectionUpdater(
    private val qualifications: List<Qualification>,
    private val annualIncomes: List<AnnualIncome>,
    private val viewModel: RegPage2x3CaseBViewModel,
) {
    /**
     * Updates selection items in the view state.
     *
     * **Behavior:**
     * - Emits [Page2_3Outcome.Cancelled] if either list is empty
     * - Updates qualification items if the list is not empty
     * - Updates annual income items if the list is not empty
     * - Bumps version for each updated field
     */
    fun update() {
        // Emitting Cancelled does not return. Any non-empty list is still written to the view
        // state below.
        if (qualifications.isEmpty() || annualIncomes.isEmpty()) {
            viewModel.emitEffect(Page2_3Outcome.Cancelled)
        }
        val value = viewModel.viewStateFlow.value
        var current = value
        // Update qualification
        if (qualifications.isNotEmpty()) {
            // The version is bumped on the copy that already holds the new items.
            // withCurrentVersion then applies to the whole state.
            current = current.copy(
                qualification = current.qualification.copy(
                    items = toSelectionItemsFromPlans(qualifications),
                ).let { it.copy(version = it.nextVersion()) },
            ).withCurrentVersion()
        }
        // Update annual income; the widget is taken from the state read above
        if (annualIncomes.isNotEmpty()) {
            current = current.copy(
                annualIncome = value.annualIncome.copy(
                    items = annualIncomes.toSelectionItems(),
                ).let { it.copy(version = it.nextVersion()) },
            ).withCurrentVersion()
        }
        // The state is written once, so both widget changes land together. If both lists are
        // empty, the state read above is written back unchanged.
        viewModel.updateViewStateFrom(current)
    }
}
