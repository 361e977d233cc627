/*
 * Callback interface that receives one VideoData value on each call.
 */
package app.video.listener

import app.fenterio.onboarding.VideoData

interface VideoDataListener {
    fun onVideoData(videoData: VideoData)
}
