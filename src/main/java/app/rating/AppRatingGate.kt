/*
 * Declares one Boolean check that implementations answer for app rating.
 */
package app.rating

interface AppRatingGate {
    fun isEnabled(): Boolean
}
