/*
 * Shows the reminder bottom sheet and skips it when one is already registered under its class-name
 * tag.
 */
package app.reminder

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.premiumse_reminder.ui.PremiumiseReminderBottomSheet
import di.factories.TrackingParams

class ReminderSheetLauncherImpl : ReminderSheetLauncher {
    override fun show(
        fragmentManager: FragmentManager,
        prinoVan: TrackingParams,
        hideText: Boolean
    ) {
        val bottomSheet = PremiumiseReminderBottomSheet()
        bottomSheet.setPrinoVan(prinoVan)
        bottomSheet.setHideText(hideText)
        // The tag check keeps repeated calls from stacking sheets. The sheet is configured before
        // the check, so it is dropped when one already exists.
        if (fragmentManager.findFragmentByTag(PremiumiseReminderBottomSheet::class.java.simpleName) == null) {
            val t = fragmentManager.beginTransaction()
            t.add(bottomSheet, PremiumiseReminderBottomSheet::class.java.simpleName)
            t.commit()
        }
    }
}
