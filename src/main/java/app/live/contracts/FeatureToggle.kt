/*
 * Contract exposing a single on-off check; implementations decide what enables it.
 */
package app.live.contracts

/**
 *  Feature toggle
 */
interface FeatureToggle {
    fun isEnabled(): Boolean
}
