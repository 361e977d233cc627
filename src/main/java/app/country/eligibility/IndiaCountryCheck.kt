/*
 * Contract for testing whether a country name denotes India.
 */
package app.country.eligibility

interface IndiaCountryCheck {
    fun isIndia(country:String): Boolean
}
