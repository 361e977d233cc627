/*
 * Contract for a yes/no eligibility decision keyed by country name.
 */
package app.country.eligibility

interface EligibilityCheck {
    fun isEligible(country: String): Boolean
}
