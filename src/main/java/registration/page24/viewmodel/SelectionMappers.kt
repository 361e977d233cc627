package registration.page24.viewmodel

import app.privacy.AnnualIncome
import app.privacy.Selection
import app.privacy.WorkingAsOption
import app.privacy.WorkingWithOption
import app.phonecode.CountryPhoneCode

/** Converts domain [AnnualIncome] rows to widget [Selection] rows. */
internal fun List<AnnualIncome>.toAiSelectionWithPayload(): List<Selection> =
    map { Selection(displayValue = it.displayValue, value = it.value) }

/** Converts [CountryPhoneCode] rows to widget [Selection] rows. */
internal fun List<CountryPhoneCode>.toCcSelectionWithPayload(): List<Selection> =
    map { it.toCcSelectionWithPayload() }

/**
 * The display shows country and dialling code, and the value keeps only the code. Country "Name"
 * with code 44 gives display "Name (+44)" and value "44".
 */
internal fun CountryPhoneCode.toCcSelectionWithPayload(): Selection =
    Selection(displayValue = "$country (+$code)", value = code.toString())

/** Converts [WorkingAsOption] rows to grouped widget [Selection] rows. */
internal fun List<WorkingAsOption>.toSelection2WithPayload(): List<Selection> =
    map { Selection(displayValue = it.displayValue, value = it.value, category = it.category) }

/** Converts [WorkingWithOption] rows to widget [Selection] rows. */
internal fun List<WorkingWithOption>.toExtraOptionsAsSelection(): List<Selection> =
    map { Selection(displayValue = it.displayValue, value = it.value) }

/** Drops options whose category is "non working", ignoring case. */
internal fun List<WorkingAsOption>.filterNotInNonWorking(): List<WorkingAsOption> =
    filter { it.category?.lowercase() != "non working" }
