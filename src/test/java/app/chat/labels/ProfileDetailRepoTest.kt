/*
 * Builds the app's Dagger component with DaggerInitializer while api.base.url points at a
 * MockWebServer, then takes its profile data source. A refresh and then next-page loads fetch
 * pages for the matches type from the server. The test polls the observed LiveData until it
 * succeeds with the expected count, and checks the key sent with each request. It also checks that
 * the list grows in order and that nothing more is requested after the last page.
 */
package app.chat.labels

import android.app.Application
import android.os.Looper
import app.di5.InjectorHolder
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The component's profile store: a type's pages from the searches API, kept in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileDetailRepoTest {
    /**
     * Started on construction and shut down in stop() after the test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stop() = server.shutdown()

    /**
     * A minimal profile: only the id, basic fields and photo details that the tests need.
     */
    private fun profile(id: String) = """{"id":"$id","basic":{"display_name":"$id","gender":"Male"},
        "photo_details":{"display_status":"","photos":[],"status":"show_photo"}}"""

    /**
     * Each page carries the key to send for the next page, its page number, a page_limit of 2 and
     * a total_count of 3. Two pages of 2 and 1 profiles therefore cover the whole list.
     */
    private fun page(key: String, page: Int, vararg ids: String) = MockResponse().setBody(
        """{"profiles":[${ids.joinToString { profile(it) }}],"paginator":{"key":"$key","page":$page,"page_limit":2,"total_count":3}}""")

    @Test
    fun theNextPageFollowsTheKeyAndAddsToTheListUntilTheLastPage() {
        // The property is set only while DaggerInitializer builds the component and is cleared
        // right after. The component must have taken the URL during that window.
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        DaggerInitializer(app)
        System.clearProperty("api.base.url")
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        server.enqueue(page("k-1", 1, "SH2", "SH3"))
        server.enqueue(page("k-2", 2, "SH4"))
        val store = InjectorHolder.injector.getProfileDataSource()
        // observeForever keeps the LiveData active, so the store's updates are delivered to its
        // value.
        val list = store.observeProfileList(ProfileTypeConstants.matches).apply { observeForever {} }
        // Polls every 20 ms for up to 10 seconds, idling the main looper, until the list succeeds
        // with the expected number of profiles. After a timeout it returns whatever list it holds,
        // and the assertion reports the mismatch.
        fun ids(expected: Int): List<String> {
            val until = System.currentTimeMillis() + 10_000
            while ((list.value?.status != Status.SUCCESS || list.value!!.data!!.data.size != expected) && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return list.value!!.data!!.data
        }

        store.refresh(ProfileTypeConstants.matches)
        assertEquals(listOf("SH2", "SH3"), ids(2))
        // The refresh asks for the first page without a key.
        assertEquals(null, server.takeRequest().requestUrl!!.queryParameter("key"))
        store.loadNextPage(ProfileTypeConstants.matches)
        assertEquals(listOf("SH2", "SH3", "SH4"), ids(3))
        // The next-page request sends k-1, the key from the first page's answer.
        assertEquals("k-1", server.takeRequest().requestUrl!!.queryParameter("key"))
        // totalItemsAvailable comes from the paginator's total_count.
        assertEquals(3, list.value!!.data!!.totalItemsAvailable)
        assertEquals("SH4", store.getProfile("SH4")!!.basic.displayName)

        // Page 2 of 2 was the last: no further request.
        store.loadNextPage(ProfileTypeConstants.matches)
        // takeRequest returns null when no request arrives within 300 ms, which shows the store
        // sent nothing after page 2 of 2.
        assertEquals(null, server.takeRequest(300, TimeUnit.MILLISECONDS))
    }
}
