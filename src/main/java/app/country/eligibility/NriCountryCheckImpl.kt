/*
 * Answers true for the same five names CountryCodeMapperImpl maps, compared case-insensitively, so
 * "new zealand" and "New Zealand" both match while "NZ" does not.
 */
package app.country.eligibility

class NriCountryCheckImpl : NriCountryCheck {
    private fun matchesNriCountry(country: String): Boolean {
        return country.lowercase() == "USA".lowercase() ||
                country.lowercase() == "Canada".lowercase() ||
                country.lowercase() == "New Zealand".lowercase() ||
                country.lowercase() == "Australia".lowercase() ||
                country.lowercase() == "United Kingdom".lowercase()
    }

    override fun isNriCountry(country: String): Boolean = matchesNriCountry(country)
}
