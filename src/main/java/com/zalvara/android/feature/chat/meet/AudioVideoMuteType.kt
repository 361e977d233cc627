/*
 * The two kinds of media a call can mute: its sound or its picture.
 */
package com.zalvara.android.feature.chat.meet

enum class AudioVideoMuteType {
    AUDIO,
    VIDEO
}
