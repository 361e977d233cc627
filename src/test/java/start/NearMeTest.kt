package start

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.work.WorkManager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.NearMeBasedLocation
import com.zalvara.android.feature.matches.revamp.CallbackStatus
import com.zalvara.android.feature.matches.revamp.LocationTracker
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.feature.matches.revamp.nearme.LocationPermissionDeniedBottomSheetDialogFragment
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
import org.junit.Assert.assertNull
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
// (NearMeUi) asks for the location permission and, once it is granted, takes the location the capture hands on, and its
// current-location row asks the near-me listing for it.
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
        LocationTracker.captureStatus = CallbackStatus.IDLE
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
        // The location tracking sends the device id that the start's DeviceIdWorker keeps: the advertising id, which this
        // JVM (no Play services) lacks, so the worker keeps none. Once it is done, the device has its id.
        val until = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfosByTag("DeviceIdWorker").get().any { !it.state.isFinished } &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        AppConstants.DEVICE_ID = "device-1"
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
        // The page, once shown, asks for the location permission; the member allows it (the device's location is on).
        val permission = shadowOf(main!!.get()).lastRequestedPermission
        assertEquals(12091, permission.requestCode)
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), permission.requestedPermissions.toList())
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(*permission.requestedPermissions)
        @Suppress("DEPRECATION")
        main!!.get().onRequestPermissionsResult(12091, permission.requestedPermissions, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        // The granted permission starts the capture: the fused location client is asked for updates.
        assertEquals(CallbackStatus.CAPTURING, LocationTracker.captureStatus)
        assertEquals(View.VISIBLE, page.binding.emptyState.root.visibility)
        assertEquals(View.GONE, page.binding.fab.visibility)
        // The page's first ask carries no location.
        assertNotNull(await({ listingAsks.firstOrNull() }) { it != null })
        assertEquals(null, listingAsks.first().requestUrl!!.queryParameter("latitude"))

        // The location tracker hands the device's location to the page's capture handler (the fused client's answer, which
        // needs Play services, absent on this JVM).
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

    @Test
    fun aPermissionDeniedForGoodOpensTheSettingsSheetAndTheReturnFromSettingsStartsTheCapture() {
        val page = openNearMe()
        val permission = shadowOf(main!!.get()).lastRequestedPermission
        // The member denies it for good (no rationale left to show): the page's sheet offers the app's settings.
        @Suppress("DEPRECATION")
        main!!.get().onRequestPermissionsResult(12091, permission.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = page.childFragmentManager.findFragmentByTag("LocationPermissionDeniedBottomSheetDialogFragment")
            as LocationPermissionDeniedBottomSheetDialogFragment
        sheet.binding.actionButton.performClick()
        val settings = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(listOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package:${app.packageName}"), listOf(settings.action, settings.dataString))

        // The member allows it there and comes back: the sheet closes and the capture starts.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(*permission.requestedPermissions)
        main!!.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CallbackStatus.CAPTURING, LocationTracker.captureStatus)
        assertNull(page.childFragmentManager.findFragmentByTag("LocationPermissionDeniedBottomSheetDialogFragment"))
    }
}
