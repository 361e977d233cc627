/*
 * Exposes one read-only flag saying whether a feature is on.
 */
package feature.flags

interface FeatureToggle {
    val isEnabled: Boolean
}
