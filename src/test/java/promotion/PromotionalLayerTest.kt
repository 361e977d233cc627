/*
 * Tests `PromotionalDataStoreImpl` against a `MockWebServer` inside Robolectric. `store()` saves
 * member login SH123 in the preferences and builds the Dagger component with its Retrofit pointed
 * at the mock server. It then wraps the store over a `StoppageRepository` whose header provider
 * always supplies a fixed access token. Each test calls `loadPromotionalLayer` and idles the main
 * looper so the result reaches the returned stream before it is read.
 */
package promotion

import android.app.Application
import app.di4.AppContextHolder
import app.di4.NetworkConfig
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.utils.constants.AppConstants
import component.DaggerProfileTrackerGroup
import javax.inject.Provider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config

/** The promotional layer that the login loads: the member's stop page from the stoppage API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionalLayerTest {
    /**
     * A fresh server per test instance; `stop` shuts it down after each test.
     */
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun store(): PromotionalDataStore {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferenceHelper.getInstance(app)
        // The member login set here becomes the last path segment of the stoppage request.
        prefs.setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" })
        val component = DaggerProfileTrackerGroup.builder()
            .appContext(AppContextHolder(app))
            .networkConfig(NetworkConfig(server.url("/").toString(), null, null))
            .build()
        // The header map given here is expected verbatim on the request as `X-Access-Token`.
        return PromotionalDataStoreImpl(StoppageRepository(component.retrofit, Provider { mapOf("X-Access-Token" to "token-1") }), prefs)
    }

    @Test
    fun theLoginsPromotionalLayerIsTheMembersStopPage() {
        server.enqueue(MockResponse().setBody(
            """{"data":{"promotional_stop_page":{"specialpromoname":"FreeCsat","landing_url":"https://csat.example/free"},"uuid":"u-1"}}"""))
        // With an empty launch holder, the request is expected to carry `app_launch=normal`.
        AppConstants.APPLAUNCH_HOLDER = ""
        val store = store()

        val stream = store.loadPromotionalLayer()
        // Without idling the main looper, `stream.value` would still be unset when read.
        shadowOf(Looper.getMainLooper()).idle()
        val result = stream.value!!

        // Only one response is queued, so this is the single stoppage request.
        val request = server.takeRequest()
        assertEquals("/api/stoppage/SH123", request.requestUrl!!.encodedPath)
        assertEquals("normal", request.requestUrl!!.queryParameter("app_launch"))
        assertEquals("token-1", request.getHeader("X-Access-Token"))
        assertEquals(Status.SUCCESS, result.status)
        // The parsed stop page is kept in the store, so `getPromotionalData` returns it after the
        // load.
        assertEquals("FreeCsat", store.getPromotionalData()!!.promotionalStopPage!!.specialpromoname)
        assertTrue(store.getPromotionalData()!!.hasContent())
    }

    @Test
    fun aFailedRequestKeepsTheLayerAlreadyHeld() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"down"}"""))
        val store = store()
        // This layer is saved before the load so there is a value the failed request must not
        // replace.
        val held = PromotionalData(null, null, "Y", null)
        store.saveAndStreamData(held)

        val stream = store.loadPromotionalLayer()
        shadowOf(Looper.getMainLooper()).idle()
        val result = stream.value!!

        // A 500 reply leaves a non-success status, but the result's data and the stored layer are
        // both still the held one.
        assertFalse(result.status == Status.SUCCESS)
        assertEquals(held, result.data)
        assertEquals(held, store.getPromotionalData())
    }
}
