/*
 * Reports whether Android exempts this app from battery optimizations, by asking the system
 * PowerManager about the app's own package name; the PowerManager is fetched lazily on first use.
 */
package app.di.context

import android.content.Context
import android.os.PowerManager

/**
 * Android implementation of BatteryOptimizationChecker
 */
class AndroidBatteryOptimizationChecker(
    val context: Context
) : BatteryOptimizationChecker {

    val powerManager: PowerManager by lazy {
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    override fun isIgnoringBatteryOptimizations(): Boolean {
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }
}
