/*
 * Drives the congratulation dialog through the launcher that the Dagger component provides, with
 * the network answered by a MockWebServer, and checks which header view the dialog ends up
 * showing. Setup points the API base URL and the tracking collector at two local mock servers,
 * builds the component and stores a logged-in member and a rating config before hosting an
 * activity. The show helper queues a profile answer and a 404, launches the rating use case, shows
 * the dialog, checks the profiles request, then polls the main looper until the avatar and the
 * icon differ in visibility. Each test feeds a different photos array through that one helper.
 */
package com.zalvara.android.feature.app_rating.congratulation_dialog

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.databinding.InboxCardBinding3
import app.di5.InjectorHolder
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.android.utils.tracking.TrackingHelper
import di.factories.TrackingParams
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import java.util.concurrent.TimeUnit

/** The congratulation prompt as AppRatingLauncher shows it: the profile's photo comes through the component's profile store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CongratulationDialogTest {
    /**
     * Started as the object is built, so its URL exists when start() copies it into the system
     * property; JUnit makes a fresh instance, and so a fresh server, for each test.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Takes the tracker's events; its host and port go into the snowplow.collector property as
     * "host:port".
     */
    private val collector = MockWebServer().apply { start() }
    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        // Both properties are set before DaggerInitializer runs below.
        System.setProperty("api.base.url", server.url("/").toString())
        System.setProperty("snowplow.collector", "${collector.hostName}:${collector.port}")
        val app = RuntimeEnvironment.getApplication()
        TrackingHelper.initializeAppilicationContext(app)
        DaggerInitializer(app)
        AppPreferenceHelper.getInstance(app).apply {
            // The login "ME7" is what the profiles request must carry as its member parameter, as
            // the show helper asserts.
            setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7"; gender = "Male" })
            // The first test expects "+4" in the title with 5 set here.
            setAppRatingConfig(AppRatingLayerConfig(required_accept_sent_gender = 5))
        }
        // The theme is set on the activity before setup(), so the dialog's Material views inflate
        // under a MaterialComponents theme.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
    }

    @After
    fun stop() {
        server.shutdown()
        collector.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Shared by both tests: photos is spliced raw into the profile JSON as the
     * photo_details.photos array, so it must be a valid JSON array.
     */
    private fun show(photos: String): InboxCardBinding3 {
        // Queued responses are served in order: this one answers the first request, the profile
        // fetch for "SH42".
        server.enqueue(MockResponse().setBody("""{"data":{"SH42":{"id":"SH42","basic":{"display_name":"Asha R","gender":"Female"},
            "photo_details":{"display_status":"Visible to all","status":"show_photo","photos":$photos}}}}"""))
        // The next request, such as an image fetch, gets a 404; the tests check only which view is
        // visible, not a loaded picture.
        server.enqueue(MockResponse().setResponseCode(404))
        val launcher = InjectorHolder.injector.appRatingLauncher()
        launcher.getAppRatingUseCase().launch()
        launcher.showCongratulationDialog(host.supportFragmentManager, "SH42", TrackingParams())
        // Runs the pending fragment transaction, so the dialog can be found by its tag on the next
        // line.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("CongratulationAppRatingDialog") as CongratulationAppRatingDialog
        // Waits up to 5 seconds for the profile request; the !! ends the test with an exception if
        // none came.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!
        assertEquals("/proxy/android/v1/api/android/profiles", request.encodedPath)
        assertEquals("ME7" to "SH42", request.queryParameter("member") to request.queryParameter("profiles"))
        val binding = dialog.getBinding()
        // The photo comes back on the network thread and is shown on the main one.
        val until = System.currentTimeMillis() + 10_000
        // Keeps waiting while the avatar and the icon have the same visibility, for example both
        // hidden before the profile arrives; it stops once exactly one shows, or after 10 seconds.
        while (binding.avatarImage.isVisible == binding.rightIcon.isVisible && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return binding
    }

    @Test
    fun theProfilesPhotoShowsWithTheAcceptsStillToGo() {
        // domain_name points at the mock server's /img/ path and isProfilePhoto is true, so the
        // photo's URL is that path plus "s42.jpg".
        val binding = show("""[{"domain_name":"${server.url("/img/")}","small":"s42.jpg","isProfilePhoto":true}]""")

        assertTrue(binding.avatarImage.isVisible)
        assertFalse(binding.rightIcon.isVisible)
        assertEquals("+4", binding.titleText.text.toString())
        // Picasso asks for the profile photo's small image.
        assertEquals("/img/s42.jpg", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun withoutAProfilePhotoTheIconShowsInstead() {
        // No isProfilePhoto flag and no domain_name: the dialog has no profile photo to show.
        val binding = show("""[{"small":"s1.jpg"}]""")

        assertTrue(binding.rightIcon.isVisible)
        assertFalse(binding.avatarImage.isVisible)
        assertFalse(binding.titleText.isVisible)
        // The fetched profile is kept by the component's profile data source, read back here by
        // id.
        assertEquals("Asha R", InjectorHolder.injector.getProfileDataSource().getProfile("SH42")!!.basic.displayName)
    }
}
