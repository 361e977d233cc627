/*
 * Exposes a single on/off check for an experiment.
 */
package app.banner.helper

interface UnifyingMatchesExperiment {
    fun isEnabled(): Boolean
}
