package registration.events

import app.phonecode.CountryPhoneCode
import app.privacy.Selection2

fun List<Selection2>.markTopOptions(): List<Selection2> {
    return this.withTopLabels()
}

fun List<CountryPhoneCode>.toOptions(): List<Selection2> {
    return convertToOptions(this)
}

fun CountryPhoneCode.toOption(): Selection2 {
    return convertToOption(this)
}

private fun List<Selection2>.withTopLabels() = mapIndexed { i, optionItem ->
    if (i < 11) {
        optionItem.copy(category = "top")
    } else {
        optionItem
    }
}

private fun convertToOptions(list: List<CountryPhoneCode>): List<Selection2> {
    return list.map { convertToOption(it) }
}

private fun convertToOption(countryPhoneCode: CountryPhoneCode): Selection2 {
    return Selection2(
        title = "${countryPhoneCode.country} (+${countryPhoneCode.code})",
        query = countryPhoneCode.code.toString(),
    )
}
