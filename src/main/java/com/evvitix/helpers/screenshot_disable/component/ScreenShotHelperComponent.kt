package com.evvitix.helpers.screenshot_disable.component

import app.di4.EmptyMarker
import photo.upload.launch.PhotoUploadLauncher

/**
 * The part of the application's component that the base activities and fragments read through
 * screenShotComponent: the launcher each of them runs on its activity when it is created.
 */
interface ScreenShotHelperComponent : EmptyMarker {
    fun photoUploadLauncher(): PhotoUploadLauncher
}
