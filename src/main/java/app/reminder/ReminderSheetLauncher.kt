/*
 * Contract for showing the reminder bottom sheet with tracking parameters.
 */
package app.reminder

import androidx.fragment.app.FragmentManager
import di.factories.TrackingParams

interface ReminderSheetLauncher {

    fun show(fragmentManager: FragmentManager, prinoVan: TrackingParams, hideText: Boolean)
}
