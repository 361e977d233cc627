/*
 * Compares the input to "india" ignoring case; padded input never matches.
 */
package app.country.eligibility

class IndiaCountryCheckImpl : IndiaCountryCheck {
    override fun isIndia(country: String): Boolean {
        return country.lowercase() == "India".lowercase()
    }
}
