/*
 * Declares a single yes-or-no eligibility check; implementations decide what it tests.
 */
package app.engagement.contracts

interface EligibilityChecker {
    fun isEligible(): Boolean
}
