/*
 * Converts country phone codes into selections and tags the first eleven entries of a selection
 * list with the category "top". The public extensions only delegate to the private helpers below.
 */
package registration.events

import app.phonecode.CountryPhoneCode
import app.privacy.Selection

fun List<Selection>.markTopOptions(): List<Selection> {
    return this.withTopLabels()
}

fun List<CountryPhoneCode>.toOptions(): List<Selection> {
    return convertToOptions(this)
}

fun CountryPhoneCode.toOption(): Selection {
    return convertToOption(this)
}

private fun List<Selection>.withTopLabels() = mapIndexed { i, optionItem ->
    if (i < 11) {
        optionItem.copy(category = "top")
    } else {
        optionItem
    }
}

private fun convertToOptions(list: List<CountryPhoneCode>): List<Selection> {
    return list.map { convertToOption(it) }
}

private fun convertToOption(countryPhoneCode: CountryPhoneCode): Selection {
    // For code 44 the label ends in "(+44)" and the value is "44".
    return Selection(
        displayValue = "${countryPhoneCode.country} (+${countryPhoneCode.code})",
        value = countryPhoneCode.code.toString(),
    )
}
