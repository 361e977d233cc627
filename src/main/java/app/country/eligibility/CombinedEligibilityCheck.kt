/*
 * Marks a country eligible only when it is neither on the NriCountryCheck list nor India; e.g.
 * "Nepal" passes, "usa" fails.
 */
package app.country.eligibility

class CombinedEligibilityCheck(
    private val nriUsecase:NriCountryCheck,
    private val riUsecase:IndiaCountryCheck
) : EligibilityCheck {
    override fun isEligible(country: String): Boolean {
        return !nriUsecase.isNriCountry(country) && !riUsecase.isIndia(country)
    }
}
