/*
 * Turns domain option lists into Selection entries for pickers. Each public extension hands off to
 * a private builder that maps one element to one Selection, so order and size are kept. Only
 * withoutNonWorking drops elements.
 */
package app.mapper2

import app.phonecode.CountryPhoneCode
import app.privacy.AnnualIncome
import app.privacy.Qualification
import app.privacy.Selection
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import java.util.Locale

fun List<AnnualIncome>.toPickerItems() = buildPickerItems(this)

fun List<CountryPhoneCode>.toLabelledItems() = buildLabelledItems(this)

fun List<Qualification>.toSimpleItems() = buildSimpleItems(this)

fun CountryPhoneCode.toLabelledItem() = buildLabelledItem(this)

fun List<WorkingAsOption>.toStatusItems() = buildStatusItems(this)

fun List<WorkingAsOption>.withoutNonWorking() = removeNonWorking(this)

fun List<WorkingWithOption>.toOptionItems() = buildOptionItems(this)

private fun buildPickerItems(items: List<AnnualIncome>): List<Selection> =
    items.map { Selection(displayValue = it.displayValue, value = it.value) }

/**
 * Each label is the country followed by the code with a plus sign, so country X with code 44 gives
 * "X (+44)" and the value "44". buildLabelledItem builds the same shape for a single entry.
 */
private fun buildLabelledItems(items: List<CountryPhoneCode>): List<Selection> =
    items.map { Selection(displayValue = "${it.country} (+${it.code})", value = it.code.toString()) }

private fun buildSimpleItems(items: List<Qualification>): List<Selection> =
    items.map { Selection(displayValue = it.displayValue, value = it.value, category = it.category) }

private fun buildLabelledItem(countryPhoneCode: CountryPhoneCode): Selection = Selection(
    displayValue = "${countryPhoneCode.country} (+${countryPhoneCode.code})",
    value = countryPhoneCode.code.toString()
)

private fun buildStatusItems(items: List<WorkingAsOption>): List<Selection> =
    items.map { Selection(displayValue = it.displayValue, value = it.value, category = it.category) }

private fun buildOptionItems(items: List<WorkingWithOption>): List<Selection> =
    items.map { Selection(displayValue = it.displayValue, value = it.value) }

/**
 * Lowercasing with Locale.ROOT drops "Non Working" and "NON WORKING" whatever the device locale
 * is. Entries whose category is null are kept, because null never equals the string.
 */
private fun removeNonWorking(items: List<WorkingAsOption>): List<WorkingAsOption> =
    items.filterNot { it.category?.lowercase(Locale.ROOT) == "non working" }
