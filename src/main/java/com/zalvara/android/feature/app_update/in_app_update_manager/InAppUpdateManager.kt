/*
 * Asks Play's AppUpdateManager for the current update info. When Play reports an update that may
 * be installed immediately, it launches the blocking update flow over the held activity.
 */
package com.zalvara.android.feature.app_update.in_app_update_manager

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Play's in-app update over [appUpdateManager]; the update flow's result comes back under [REQUEST_CODE]. */
class InAppUpdateManager(private val activity: Activity, private val appUpdateManager: AppUpdateManager) : IInAppUpdateManager {

    override fun initInAppUpdate() {
        // The query is asynchronous, and a failed one has no listener here, so nothing starts.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Play returns the outcome to the activity's onActivityResult with REQUEST_CODE.
                appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), REQUEST_CODE)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
    }
}
