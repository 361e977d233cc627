/*
 * Converts registration option lists into Selection items for pickers, and filters or orders those
 * lists before display. Each mapper copies displayValue and value, and the qualification and
 * working-as mappers also copy category. Phone codes become a country label with the dial code in
 * brackets, while their value keeps only the code.
 */
package app.registration.redesign

import app.phonecode.CountryPhoneCode
import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.Selection
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.isReset
import com.zalvara.kmm.members.registration.presentation.models.widgets.reset
import registration.versioning.nextVersion

fun List<AnnualIncome>.toSelectionItems(): List<Selection> = map {
    Selection(
        displayValue = it.displayValue,
        value = it.value
    )
}

/**
 * For example, code 91 for country X gives displayValue "X (+91)" and value "91". The single-item
 * mapper below builds the same shape.
 */
fun List<CountryPhoneCode>.toSelectionItemsWithCount(): List<Selection> = map {
    Selection(
        displayValue = it.country + " (+" + it.code + ")",
        value = it.code.toString(),
    )
}

fun List<Qualification>.toSelectionItemsFromPlans(): List<Selection> = map {
    Selection(
        displayValue = it.displayValue,
        value = it.value,
        category = it.category
    )
}

fun CountryPhoneCode.toSelectionItemWithCount(): Selection {
    return Selection(
        displayValue = country + " (+" + code + ")",
        value = code.toString(),
    )
}

fun List<WorkingAsOption>.toSelectionItemsFromWidgets(): List<Selection> = map {
    Selection(
        displayValue = it.displayValue,
        value = it.value,
        category = it.category
    )
}

fun List<WorkingWithOption>.toSelectionItemsFromOptions(): List<Selection> = map {
    Selection(
        displayValue = it.displayValue,
        value = it.value
    )
}

// "not applicable" entries sort ahead of the rest
fun List<AnnualIncome>.sortApplicableFirst(): List<AnnualIncome> = sortedWith(
    compareBy(
        { income: AnnualIncome -> income.value?.lowercase() != "not applicable" }
    )
)

/**
 * Matching ignores case, and an item with a null category is kept.
 */
fun List<WorkingAsOption>.removeNonWorkingWidgets(): List<WorkingAsOption> = filter { item ->
    item.category?.lowercase() != "non working"
}

/**
 * Matches value case-insensitively, and items with a null value are kept.
 */
fun List<WorkingWithOption>.removeNotWorkingOptions(): List<WorkingWithOption> = filter { item ->
    item.value?.lowercase() != "not working"
}

/**
 * A widget that is already reset is returned unchanged. Otherwise the reset copy gets its version
 * from nextVersion, so each actual reset carries a new version.
 */
fun SelectionWidgetData<Selection>.resetSelectionData(): SelectionWidgetData<Selection> = when {
    isReset() -> this
    else -> reset().let { it.copy(version = it.nextVersion()) }
}
