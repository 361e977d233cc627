/*
 * Single check that reports whether a profile is eligible.
 */
package profile.option

interface ProfileEligibility {
    fun isEligible(): Boolean
}
