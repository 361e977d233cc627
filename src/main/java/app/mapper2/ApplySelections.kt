/*
 * Pushes freshly loaded option lists into the current professional-details view state. Any empty
 * list triggers a dismiss effect, but the function carries on: each non-empty list replaces its
 * widget's data and bumps both the widget's and the whole state's version, and the combined state
 * is applied once.
 */
package app.mapper2

import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.WorkingAsOption
import registration.versioning.nextVersion

internal suspend fun Reg2x2ViewModel.applySelections(
    qualifications: List<Qualification>,
    workingAsOptions: List<WorkingAsOption>,
    annualIncomes: List<AnnualIncome>,
) {
    if (qualifications.isEmpty() || workingAsOptions.isEmpty() || annualIncomes.isEmpty()) {
        emitEffect(Page2Outcome.DismissEvent)
    }

    // Apply data to widgets; each widget is taken from the original state
    (viewStateFlow.value as ProfessionalDetailsViewData).apply {

        // vs carries each replacement forward, so a later copy keeps the widgets already replaced
        // above it.
        var vs = this

        if (qualifications.isNotEmpty()) {
            val s = qualification.copy(data = qualifications.toSimpleItems())
            vs = vs.copy(qualification = s.copy(_updateVersion = s.nextVersion()))
                .withUpdatedVersion()
        }
        if (workingAsOptions.isNotEmpty()) {
            val s = workingAsOption.copy(data = workingAsOptions.toStatusItems())
            vs = vs.copy(workingAsOption = s.copy(_updateVersion = s.nextVersion()))
                .withUpdatedVersion()
        }
        if (annualIncomes.isNotEmpty()) {
            val s = annualIncome.copy(data = annualIncomes.toPickerItems())
            vs = vs.copy(annualIncome = s.copy(_updateVersion = s.nextVersion()))
                .withUpdatedVersion()
        }

        // Runs even when all three lists are empty, re-applying the unchanged state.
        applyViewState(vs)
    }
}
