/*
 * Maps five country names, ignoring case, to fixed codes; any other input, including padded names
 * like " usa", takes the else branch.
 */
package app.country.eligibility

class CountryCodeMapperImpl : CountryCodeMapper {
    override fun toCountryCode(country: String): String {
        return when(country.lowercase()) {
            "canada" -> "CA"
            "usa" -> "US"
            "new zealand" -> "NZ"
            "australia" -> "AUS"
            "united kingdom" -> "UK"
            else -> ""
        }
    }
}
