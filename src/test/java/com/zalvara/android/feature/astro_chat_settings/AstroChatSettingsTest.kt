/*
 * Opens the astro chat settings screen against a MockWebServer whose dispatcher records every
 * request and answers by method: GET with member ME7's three channel settings and anything else
 * with a save acknowledgement. The screen is built with Robolectric and the test waits through
 * settle, which idles the main looper until a condition holds. The recorded list is then read for
 * the load path and for the body of the save sent on back.
 */
package com.zalvara.android.feature.astro_chat_settings

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.di4.EmptyMarker
import app.di4.MarkerProvider
import app.di5.InjectorHolder
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.astro_chat_settings.ui.activity.MelvoRaActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

// The astro chat settings screen (MelvoRaActivity), its view model made by the Dagger component's
// view-model factory: the settings come from the communication settings service, and back saves them.
// The test builds the Dagger component, serves it as the screens' marker and gives the trackers their
// context, as MyApplication does.
@RunWith(RobolectricTestRunner::class)
@Config(application = AstroChatSettingsTest.App::class)
class AstroChatSettingsTest {
    /**
     * Reads InjectorHolder.injector on every call rather than keeping it.
     */
    class App : Application(), MarkerProvider {
        override fun provideMarker(): EmptyMarker = InjectorHolder.injector
    }

    private val server = MockWebServer()
    /**
     * A thread-safe list, since the dispatcher appends from the server's threads while the test
     * reads on the main thread.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Recorded before answering, so requests.first() is the screen's first call and
                // requests.last() its latest.
                requests += request
                return if (request.method == "GET") {
                    // One channel off and two on: the test expects switchFirst unchecked and the
                    // other two checked.
                    MockResponse().setBody("""{"data":{"ME7":{"push":true,"email":false,"sms":true}}}""")
                } else {
                    // Any other method, such as the PUT sent on back, gets this acknowledgement.
                    MockResponse().setBody("""{"data":{"ME7":1}}""")
                }
            }
        }
        server.start()
        // Set before DaggerInitializer runs on the next line.
        System.setProperty("api.base.url", server.url("/").toString())
        DaggerInitializer(app)
        TrackingHelper.initializeAppilicationContext(app)
        // The login "ME7" is the last path segment of the settings URL and the key in the saved
        // body.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Polls every 20 ms for at most 10 seconds and returns without failing when time runs out,
     * leaving the following assertions to fail.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theServedSettingsAreShownAndBackSavesTheToggledOnes() {
        val screen = Robolectric.buildActivity(MelvoRaActivity::class.java, Intent(app, MelvoRaActivity::class.java)).setup().get()
        val binding = screen.binding
        // The container turns visible once the loaded settings are shown.
        settle { binding.llContainer.visibility == View.VISIBLE }

        assertEquals("/astro/v1/user/communication-settings/ME7", requests.first().path)
        assertFalse(binding.switchFirst.isChecked)
        assertTrue(binding.switchSecond.isChecked)
        assertTrue(binding.switchThird.isChecked)
        // Email is off, so the screen recommends turning every channel on.
        assertEquals(View.VISIBLE, binding.recommendationText.visibility)

        // Turning the one unchecked switch on makes all three on, which hides the recommendation.
        binding.switchFirst.isChecked = true
        settle { binding.recommendationText.visibility == View.GONE }
        assertEquals(View.GONE, binding.recommendationText.visibility)

        // Back saves before finishing, so the test waits for isFinishing before reading the last
        // request.
        screen.onBackPressed()
        settle { screen.isFinishing }
        val save = requests.last()
        assertEquals("PUT", save.method)
        // Worked: the served values with email flipped on give all three true.
        assertEquals("""{"data":{"ME7":{"push":true,"email":true,"sms":true}}}""", save.body.readUtf8())
        assertTrue(screen.isFinishing)
    }
}
