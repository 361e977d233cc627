/*
 * Starts the photo upload flow from the given activity.
 */
package photo.upload.launch

import android.app.Activity

interface PhotoUploadLauncher {

    fun launch(activity: Activity)
}
