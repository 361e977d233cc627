package com.zaltedor.routes.video_playback

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the video player on a video that a chat message carries.
 */
interface VideoPlaybackLauncher {

    fun Context.launch(params: Params)

    /** videoUrl is the message's text, the address of the video. */
    @Parcelize
    data class Params(val videoUrl: String) : Parcelable
}
