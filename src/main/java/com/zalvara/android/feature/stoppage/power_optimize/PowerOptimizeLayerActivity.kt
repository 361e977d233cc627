package com.zalvara.android.feature.stoppage.power_optimize

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The layer that BatteryOptimizationHandler starts for a battery-optimisation campaign: it shows
 * PowerOptimizationDialogFragment and closes with it.
 */
class PowerOptimizeLayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            PowerOptimizationDialogFragment()
                .show(supportFragmentManager, PowerOptimizationDialogFragment::class.java.simpleName)
        }
    }
}
