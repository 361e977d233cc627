/*
 * Contract for testing whether a country name is in the South Asia set.
 */
package app.country.eligibility

interface SouthAsiaCountryCheck {
    fun isSouthAsia(country:String) : Boolean
}
