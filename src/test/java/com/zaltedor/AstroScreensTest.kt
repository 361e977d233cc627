/*
 * Runs two astro-module screens under Robolectric from a plain AppCompat host. The first test
 * collects the session-screen foreground state on a MainScope while a CommunicationSessionActivity
 * goes through its lifecycle, idling the main looper after each step so every emission lands in
 * order. The second test starts the video player through its launcher and rebuilds the started
 * activity from the captured intent. It then checks that the player, its view and the play button
 * are wired together.
 */
package com.zaltedor

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import app.logging.SettingsDefaults
import app.shared.SharedDependencies
import com.zaltedor.realtime_services.session.CommunicationSessionActivity
import com.zaltedor.realtime_services.session.ForegroundStateTracker
import com.zaltedor.realtime_services.session.SessionScreenForegroundWatcher.SessionScreenForegroundState
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import com.zaltedor.session_history.activity.video_playback.VideoPlaybackActivity
import com.zaltedor.session_history.activity.video_playback.VideoPlaybackFragment
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.playback.VideoPlaybackLauncherImpl

// The astro module's screens as their launchers start them, from a screen of the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AstroScreensTest {

    /**
     * The host is set up before any launcher call, because launches start from it and
     * shadowOf(host) records their intents.
     */
    private val host: AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Robolectric's nextStartedActivity removes the intent it returns, so a second call does not
     * return the same intent.
     */
    private fun startedIntent(): Intent = shadowOf(host).nextStartedActivity

    @Test
    fun theSessionScreenIsTrackedForegroundWhileStartedAndUnavailableOnceDestroyed() {
        val scope = MainScope()
        val tracker = ForegroundStateTracker(scope, SharedDependencies.dependencies, RuntimeEnvironment.getApplication(), SettingsDefaults)
        val seen = mutableListOf<SessionScreenForegroundState>()
        // The collector is launched and idled before the activity exists, so the first recorded
        // value is the state with no session screen.
        scope.launch { tracker.sessionScreenForegroundState.collect { seen += it } }
        idle()

        val screen = Robolectric.buildActivity(CommunicationSessionActivity::class.java).setup()
        idle()
        screen.pause().stop()
        idle()
        screen.destroy()
        idle()

        // Expected sequence: NOT_AVAILABLE with no screen, IS_FOREGROUND after setup,
        // IS_BACKGROUND after pause and stop, and NOT_AVAILABLE after destroy.
        assertEquals(
            listOf(SessionScreenForegroundState.NOT_AVAILABLE, SessionScreenForegroundState.IS_FOREGROUND,
                SessionScreenForegroundState.IS_BACKGROUND, SessionScreenForegroundState.NOT_AVAILABLE),
            seen
        )
        // Cancelling the scope ends the collector so it does not outlive the test.
        scope.cancel()
    }

    @Test
    fun aChatVideoOpensInThePlayerOnItsAddressAndPlaysOnTheButton() {
        with(VideoPlaybackLauncherImpl()) { host.launch(VideoPlaybackLauncher.Params("https://media.example/session/v1.mp4")) }

        val screen = Robolectric.buildActivity(VideoPlaybackActivity::class.java, startedIntent()).setup().get()

        // The current item's URI must equal the address given to the launcher, so the intent
        // carries it through to the player unchanged.
        val player = screen.playerManager.getPlayerInstance()
        val item: MediaItem? = player.currentMediaItem
        assertEquals("https://media.example/session/v1.mp4", item?.localConfiguration?.uri.toString())
        val view = (screen.supportFragmentManager.findFragmentById(screen.binding.fragmentContainer.id) as VideoPlaybackFragment).binding
        assertSame(player, view.exoplayer.player)
        // Clicking play must set playWhenReady and hide the button. The player here is the same
        // instance the fragment's player view holds, as checked just above.
        view.ivPlayButton.performClick()
        assertTrue(player.playWhenReady)
        assertFalse(view.ivPlayButton.isShown)
    }
}
