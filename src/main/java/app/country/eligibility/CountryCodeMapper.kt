/*
 * Contract for turning a country name into a short code string.
 */
package app.country.eligibility

interface CountryCodeMapper {
    fun toCountryCode(country:String) : String
}
