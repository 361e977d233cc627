/*
 * Contract for testing membership in the Nri country set.
 */
package app.country.eligibility

interface NriCountryCheck {
    fun isNriCountry(country:String): Boolean
}
