/*
 * Callback for video start, progress and completion events, and for reading the playback position.
 */
package app.fenterio.callback

import app.flow2.a0_2

interface VideoPlaybackListener {
    fun onPlayCompleted()
    fun getPlaybackPosition(): a0_2<Long>
    fun onVideoStarted()
    fun onVideoProgress(isVideoCompleted: Boolean, position: Int)

}
