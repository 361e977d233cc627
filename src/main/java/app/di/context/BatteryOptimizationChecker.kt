/*
 * A single query for whether the app is exempt from battery optimizations.
 */
package app.di.context

interface BatteryOptimizationChecker {
    fun isIgnoringBatteryOptimizations(): Boolean
}
