package com.zalvara.android.utils

import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes

/**
 * Plays the raw sound once as soon as it is created, and releases the player when it ends.
 * MediaPlayer.create gives null when the sound cannot be opened; nothing plays then.
 */
class SoundUtils(context: Context, @RawRes soundRes: Int) {

    init {
        MediaPlayer.create(context, soundRes)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }
}
