package start

import android.content.Context
import android.location.Location
import android.os.Looper
import android.view.View
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.NearMeBasedLocation
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.nearme.NearMeMatchesFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

// The Matches tab's Near Me page, reached from the start of a logged-in member's running app: its location panel
// (NearMeUi) takes the location the capture hands on, and its current-location row asks the near-me listing for it.
@RunWith(StartRunner::class)
@Config(qualifiers = "h1600dp")
class NearMeTest {
    private var main: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()
    private val listingAsks = CopyOnWriteArrayList<RecordedRequest>()
    private val locationPosts = CopyOnWriteArrayList<String>()

    @Before
    fun loggedInMember() {
        PreferenceUtil(app).setPreference("abc", "token")
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                return when (path) {
                    "/searches/v1/ME7/near_me_with_geo_location" -> {
                        listingAsks += request
                        MockResponse().setBody("""{"profiles":[],"pagination":{"key":"k1","page":1,"limitPerPage":10,"totalCount":0}}""")
                    }
                    "/api/track/ME7/geo-location" -> {
                        locationPosts += request.body.readUtf8()
                        MockResponse().setBody("{}")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        AppPreferenceHelper.getInstance(app).locationCaptureConfig = LocationCapturePreference()
        AppConstants.DEVICE_ID = null
        PreferenceUtil(app).getEditor().clear().commit()
    }

    companion object {
        private val server = MockWebServer()

        // The component's Retrofit (the geo-location post's) takes its base URL when the application starts.
        @JvmStatic
        @BeforeClass
        fun backend() {
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun closeBackend() {
            server.shutdown()
            System.clearProperty("api.base.url")
        }
    }

    private fun openNearMe(): NearMeMatchesFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
        val nearMe = tabs.matchesTabsProvider.getSectionsForTab(TAB.MATCHES).indexOfFirst { it.type == ProfileTypeConstants.near_me }
        tabs.binding.tabLayout.getTabAt(nearMe)!!.select()
        return await({ tabs.childFragmentManager.fragments.firstOrNull { it.isAdded && it is NearMeMatchesFragment } }) { it != null }
            as NearMeMatchesFragment
    }

    /** Waits until what is asked is there (the answers come on the network threads, the views on the main one). */
    @Test
    fun theCurrentLocationRowAsksTheNearMeListingForTheCapturedLocation() {
        val page = openNearMe()
        // The device id that the start's DeviceIdWorker stores in the background (the location tracking sends it).
        AppConstants.DEVICE_ID = "device-1"
        assertEquals(View.VISIBLE, page.binding.emptyState.root.visibility)
        assertEquals(View.GONE, page.binding.fab.visibility)
        // The page's first ask carries no location.
        assertNotNull(await({ listingAsks.firstOrNull() }) { it != null })
        assertEquals(null, listingAsks.first().requestUrl!!.queryParameter("latitude"))

        // The location tracker hands the device's location to the page's capture handler.
        page.locationCaptureHandler.onLocationUpdated(Location("fused").apply { latitude = 18.52; longitude = 73.85 })
        assertEquals(NearMeBasedLocation("18.52", "73.85", "Current"), AppPreferenceHelper.getInstance(app).locationCaptureConfig.nearMeBasedLocation)

        page.binding.emptyState.attachmentContainer.performClick()

        val asked = await({ listingAsks.firstOrNull { it.requestUrl!!.queryParameter("latitude") != null } }) { it != null }!!.requestUrl!!
        assertEquals(listOf("18.52", "73.85", "true"),
            listOf(asked.queryParameter("latitude"), asked.queryParameter("longitude"), asked.queryParameter("is_current_app_location")))
        // The location is also posted to the tracking API.
        assertEquals("""{"data":{"latitude":18.52,"longitude":73.85}}""", await({ locationPosts.firstOrNull() }) { it != null })

        // A refresh (the pull's ScreenPaused) asks the listing again for the same location. A refresh before the located
        // answer has come finds no listing loaded to refresh, so it is pulled again until it asks.
        val before = listingAsks.size
        val again = await({ listingAsks.drop(before).firstOrNull() ?: null.also { page.refresh() } }) { it != null }!!.requestUrl!!
        assertEquals("18.52", again.queryParameter("latitude"))
    }
}
