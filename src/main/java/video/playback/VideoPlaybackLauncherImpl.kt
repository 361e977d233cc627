/*
 * Starts VideoPlaybackActivity from any Context. The parameters travel in the intent extras under
 * the key "params", which the activity must read with the same key.
 */
package video.playback

import android.content.Context
import android.content.Intent

import androidx.core.os.bundleOf

import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.session_history.activity.video_playback.VideoPlaybackActivity

class VideoPlaybackLauncherImpl: VideoPlaybackLauncher {

    /**
     * A context used to open activity or open a screen.
     */
    override fun Context.launch(params: VideoPlaybackLauncher.Params) {
        val intent = Intent(this, VideoPlaybackActivity::class.java)
        // bundleOf throws IllegalArgumentException if Params is not a type a Bundle can hold, such
        // as Parcelable or Serializable.
        intent.putExtras(
            bundleOf(
                "params" to params
            )
        )
        startActivity(intent)
    }
}
