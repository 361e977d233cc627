package app.registration.page2x1

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import com.zalvara.kmm.members.registration_redesign.presentation.page2_1_redesign.viewmodel.IPage2_1RedesignViewModel.Reg2x1Fields
import registration.versioning.nextVersion

/**
 * Page 2_1's widgets (where the member lives and their community), written from what its view model's helpers, its
 * validator (registration.validation2), its draft backup and its widget listeners read; a widget's version goes up
 * with each change the page must redraw.
 */
data class RegistrationViewData(
    val heading: TextInputWidgetData,
    val state: SelectionWidgetData<Selection>,
    val city: SelectionWidgetData<Selection>,
    val district: SelectionWidgetData<Selection>,
    val livingSince: SelectionWidgetData<Selection>,
    val grewUpIn: MultiSelectionWidgetData<Selection>,
    val ethnicity: SelectionWidgetData<Selection>,
    val residencyStatus: SelectionWidgetData<Selection>,
    val subCommunity: SelectionWidgetData<Selection>,
    val casteNoBar: BooleanWidgetData,
    val continueButton: ButtonWidgetData,
    override val version: Int
) : Versionable()

/** The same data under the next version, so that the page takes it. */
fun RegistrationViewData.refreshed(): RegistrationViewData = copy(version = nextVersion())

/** After a change: the district is asked only while it has options to choose from. */
fun RegistrationViewData.applyDependencies(): RegistrationViewData {
    val shown = district.options.isNotEmpty()
    return (if (district.isVisible == shown) this else copy(district = district.copy(isVisible = shown, version = district.nextVersion())))
        .refreshed()
}

/** The field's drop-down with these options and its placeholder chosen (a field with no drop-down is left). */
fun RegistrationViewData.applyFieldOptionsFor(field: Reg2x1Fields, options: List<Selection>): RegistrationViewData {
    fun SelectionWidgetData<Selection>.withOptions() =
        copy(options = options, value = Selection.createPlaceholder(), validationError = null, version = nextVersion())
    return when (field) {
        Reg2x1Fields.State -> copy(state = state.withOptions())
        Reg2x1Fields.City -> copy(city = city.withOptions())
        Reg2x1Fields.District -> copy(district = district.withOptions()).applyDependencies()
        Reg2x1Fields.LivingSince -> copy(livingSince = livingSince.withOptions())
        Reg2x1Fields.Ethnicity -> copy(ethnicity = ethnicity.withOptions())
        Reg2x1Fields.ResidencyStatus -> copy(residencyStatus = residencyStatus.withOptions())
        Reg2x1Fields.SubCommunity -> copy(subCommunity = subCommunity.withOptions())
        Reg2x1Fields.GrewUpIn -> copy(grewUpIn = grewUpIn.copy(options = options, value = emptyList(), version = grewUpIn.nextVersion()))
        Reg2x1Fields.CastNoBar -> this
    }
}
