package com.zalvara.android.feature.chat.meet.utils

import android.Manifest
import permissions.PermissionHelper

/**
 * The permissions voice and video calls need (the video call's set, as meet.permission asks for it).
 */
object ZalvaraMeetPermissionHandler {
    val zalvaraMeetAllPermissions: List<String> = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )

    /** Asks for a call's permissions; the listener hears the answer (at once when all are held). */
    fun requestSdkPermissions(
        permissions: Array<String>,
        permissionHelper: PermissionHelper,
        listener: PermissionHelper.PermissionsListener
    ) {
        permissionHelper.setPermissionsListener(listener)
        permissionHelper.requestPermissions(permissions, REQUEST_CODE)
    }

    /** No file names the request code of the calls' permissions. */
    private const val REQUEST_CODE = 7001
}
