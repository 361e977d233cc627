/*
 * Gives the country error text for null or blank input, otherwise null.
 */
package validation2

fun countryErrorMessage(text:String?): String? =
    if (text.isNullOrBlank()) "Please select a country living in" else null
