package com.zalvara.android.feature.chat.meet.utils

import android.Manifest

/**
 * The permissions voice and video calls need (the video call's set, as meet.permission asks for it).
 */
object ZalvaraMeetPermissionHandler {
    val zalvaraMeetAllPermissions: List<String> = listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO
    )
}
