package com.evvitix.helpers.screenshot_disable

import android.app.Activity
import android.view.WindowManager
import app.state2.HiddenState
import photo.upload.launch.PhotoUploadLauncher

/**
 * The launcher that the base activities and fragments run on their activity when it is created:
 * while the member's screenshot toggle (the batch's "screenshot" setting, kept in HiddenState)
 * reads hidden, the activity's window is secured so that it cannot be captured.
 */
class ScreenshotDisabler(private val screenshotState: HiddenState) : PhotoUploadLauncher {

    override fun launch(activity: Activity) {
        if (screenshotState.isHidden()) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
}
