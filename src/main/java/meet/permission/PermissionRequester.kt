/*
 * Adds a PermissionHelper extension that asks for the runtime permissions a call needs. It passes
 * the helper itself and the caller's listener to ZalvaraMeetPermissionHandler.
 */
package meet.permission

import android.Manifest
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.chat.meet.utils.ZalvaraMeetPermissionHandler
import permissions.PermissionHelper

internal fun PermissionHelper.requestCallPermissions(
    permissionsListener: PermissionHelper.PermissionsListener,
    callType: CallType
) {
    // Only CallType.Video adds CAMERA. Every other call type asks for just READ_PHONE_STATE and
    // RECORD_AUDIO, so audio calls never prompt for the camera here.
    if (callType == CallType.Video) ZalvaraMeetPermissionHandler.requestSdkPermissions(
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO),
        this,
        permissionsListener
    )
    else ZalvaraMeetPermissionHandler.requestSdkPermissions(
        arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO),
        this,
        permissionsListener
    )
}
