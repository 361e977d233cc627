/*
 * Declares a single check reporting whether a feature is switched on.
 */
package app.engagement.contracts

interface FeatureToggle {
    fun isFeatureEnabled(): Boolean
}
