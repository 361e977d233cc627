package com.evvitix.helpers.file_access.presentation.controller

/** Where a picked photo comes from: the camera or the gallery (the two sources its callers name). */
enum class MediaSource {
    CAMERA, GALLERY
}
