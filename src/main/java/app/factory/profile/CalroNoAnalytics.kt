/*
 * Launches the CalroNo screen from show-state objects. The free path builds launch data and starts
 * it directly, while the premium path wraps the same data with a message and action before
 * starting a premium activity. Every public entry sets the tracked flag before launching.
 */
package app.factory.profile

import android.app.Activity
import com.zalvara.android.feature.matches.revamp.data.ShowFreeCalroNo
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumCalroNo
import calrono.mvp.CalroNoLauncher

object CalroNoAnalytics {

    private var tracked = false

    private fun markTracked() {
        tracked = true
    }

    private fun sendFreeEvent(input: CalroNoInput, context: Activity) {
        // Launch failures are caught and printed, so callers get no signal that the screen did not
        // open.
        try {
            CalroNoLauncher.launchCalroNo(
                context,
                CalroNoLauncher.buildCalroNoData(
                    input.profileId,
                    input.profileImage,
                    input.photoStatus.toString(),
                    input.profileName,
                    input.memberImage
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendPremiumEvent(input: app.brarotec.CalroNoInput, metaData: app.brarotec.CalroNoMetaData, context: Activity) {
        try {
            val data = CalroNoLauncher.buildCalroNoData(
                input.profileId,
                input.profileImage,
                input.photoStatus.toString(),
                input.profileName,
                input.memberImage
            )
            // The premium data layers the metadata's message and action on top of the base launch
            // data.
            val premiumData = app.calrono.CalroNoLauncher.createPremiumData(
                data,
                metaData.message,
                metaData.action
            )
            app.calrono.CalroNoLauncher.launchPremiumActivity(context, premiumData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logFreeCalroNo(context: Activity, data: ShowFreeCalroNo) {
        markTracked()
        sendFreeEvent(data.input, context)
    }

    fun logPremiumCalroNo(context: Activity, data: ShowPremiumCalroNo) {
        markTracked()
        sendPremiumEvent(data.input, data.metaData, context)
    }

    /**
     * Takes the ShowFreeCalroNo type from app.profile.state2 but follows the same free path as
     * logFreeCalroNo.
     */
    fun logCalroNo(context: Activity, data: app.profile.state2.ShowFreeCalroNo) {
        markTracked()
        sendFreeEvent(data.input, context)
    }
}
