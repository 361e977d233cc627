/*
 * Shows the battery-optimisation prompt from a data-bound layout and reports each step to Firebase
 * under the event's enum name. The binding's listener sends "change settings" to openSettings,
 * which tracks the step, opens the system list and dismisses. Any dismissal, whether by a button
 * or otherwise, also finishes the host activity, so the host lives only as long as this dialog.
 */
package com.zalvara.android.feature.stoppage.power_optimize

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.BaseSettingsBinding
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import com.zalvara.android.utils.tracking.FirebaseTracking

/**
 * Asks the member to exempt the app from battery optimisation: "change settings" opens the
 * system list, the close button dismisses, and "do not show again" is tracked when ticked.
 */
class PowerOptimizationDialogFragment : DialogFragment() {

    /**
     * Handed to the layout through setListener, so the binding calls onChangeSettings rather than
     * this class.
     */
    interface PowerOptimizeSettingsListener {
        fun onChangeSettings()
    }

    private lateinit var binding: BaseSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseSettingsBinding.inflate(inflater)
        binding.setListener(object : PowerOptimizeSettingsListener {
            override fun onChangeSettings() = openSettings()
        })
        binding.icon.setOnClickListener {
            track(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_not_now)
            dismiss()
        }
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) track(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_do_not_show_again)
        }
        // Tracked on every view creation, including re-creation after a configuration change.
        track(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_viewed)
        return binding.root
    }

    private fun openSettings() {
        track(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_go_to_settings)
        // Started before dismiss, whose onDismiss finishes the host activity.
        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // activity is null if the dialog is dismissed after detaching, and the finish is then
        // skipped.
        activity?.finish()
    }

    private fun track(event: BatteryOptimizationTrackingFirebaseEvent) {
        FirebaseTracking.trackEvent(event.name)
    }
}
