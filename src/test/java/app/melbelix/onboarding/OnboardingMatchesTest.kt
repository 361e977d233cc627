/*
 * Follows registration from saving the partner preferences to sending interests from the
 * onboarding matches screen. A single MockWebServer is shared by the class and routes requests by
 * path: the onboarding search for SH77 returns two matches, and each batch request is queued for
 * the test to inspect and answered with batchAnswer. Before each test, singletons are reset and
 * the member's token and login are written into the preferences. onboardingMatches then opens the
 * screens in order, and rows lays out the list so its rows can be read and clicked.
 */
package app.melbelix.onboarding

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.FragmentNavigator
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.chat.db.DatabaseManager
import com.zalvara.android.feature.on_boarding.OnBoardingActivity
import com.zalvara.android.feature.on_boarding.layers.BulkOnBoardingConnectAllConfirmationBottomSheetDialog
import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// The registration's partner preference page, once saved, runs the onboarding search against the stand-in and opens
// the onboarding matches it kept; the matches the member leaves ticked get interests in one batch.
@RunWith(StartRunner::class)
class OnboardingMatchesTest {

    /**
     * Companion state is shared by every test in the class. The server starts once in serve() and
     * stops once in stop().
     */
    companion object {
        private val server = MockWebServer()
        @Volatile private var batchAnswer = MockResponse()
        /**
         * A blocking queue lets the server thread add batch requests while the test waits for them
         * with a timeout.
         */
        private val batches = LinkedBlockingQueue<RecordedRequest>()
        private fun match(id: String, name: String, age: String) =
            """{"id":"$id","basic":{"display_name":"$name","gender":"Female"},"brief_info":{"age":"$age","height":"5ft 4in",""" +
                """"location":"Pune","mother_tongue":"Marathi"},"photo_details":{"status":"photo_request","photos":[]}}"""

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                // For a batch call, the request is queued before the current batchAnswer is
                // returned. Any path other than the two routes gets a 404.
                override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                    "/api/searches/onboarding/SH77/" ->
                        MockResponse().setBody("""{"profiles":[${match("SH1", "Asha", "27")},${match("SH2", "Bina", "29")}]}""")
                    "/api/batch/SH77" -> batchAnswer.also { batches += request }
                    else -> MockResponse().setResponseCode(404)
                }
            }
            server.start()
            System.setProperty("api.base.url", server.url("/").toString())
        }

        @AfterClass @JvmStatic
        fun stop() {
            System.clearProperty("api.base.url")
            server.shutdown()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        // Singletons an earlier test's application may hold: the SOA client (on that test's server), the preference
        // helper and the tables' database.
        BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Puts in a preference helper built on this test's application.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        // The preferences are cleared first. Writing "SH77" as the member login matches the two
        // paths the dispatcher answers, and commit writes synchronously before the screens open.
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77")
            .putString("memberlogin", "SH77").commit()
        batches.clear()
        // Each test starts with no recorded batches and a plain 200 batch answer, unless it sets
        // its own.
        batchAnswer = MockResponse()
    }

    private fun idleUntil(done: () -> Boolean) {
        // Runs up to 500 rounds of idling the main looper, checking done(), and sleeping 10 ms. On
        // timeout it returns without failing.
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /** Saves the registration's partner preferences and opens the onboarding screen that follows. */
    private fun onboardingMatches(): OnBoardingActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FragmentNavigator(host).openRegPartnerPreferences(host, false)
        // The preferences screen is built from the intent that the host started for result.
        val preferences = Robolectric.buildActivity(IxbeNorActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        preferences.onSubmit()
        // The onboarding intent is read only once the preferences screen is finishing, after the
        // submit's work has run.
        idleUntil { preferences.isFinishing }
        val opened = shadowOf(preferences).nextStartedActivity
        assertEquals("reg", opened.getStringExtra(OnBoardingActivity.EXTRA_TRIGGER_TYPE))
        return Robolectric.buildActivity(OnBoardingActivity::class.java, opened).setup().get()
    }

    private fun rows(screen: OnBoardingActivity) = screen.findViewById<RecyclerView>(R.id.rv_onboarding_matches).apply {
        // Measuring and laying out at an exact 480 by 1600 gives the list its children, so view
        // holders exist for the positions read below.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
    }

    private fun RecyclerView.text(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun theMatchTheMemberLeavesTickedGetsAnInterest() {
        val screen = onboardingMatches()
        val rows = rows(screen)
        // The two matches sit at adapter positions 1 and 2.
        assertEquals(listOf("Asha", "Bina"), (1..2).map { rows.text(it, R.id.onboarding_profilename) })
        // SH2's age "29" and height "5ft 4in" make up the second match's text.
        assertEquals("29 yrs, 5ft 4in", rows.text(2, R.id.onboarding_ageTxt))

        // Clicking the first match leaves only SH2 in the batch, while the next test, with no
        // click, sends both. The click therefore unticks a match that starts ticked.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<Button>(R.id.btn_onboarding_send_interests).performClick()
        // The batch body is a JSON object keyed by profile id, waited on for up to 5 seconds.
        val batch = JSONObject(batches.poll(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(listOf("SH2"), batch.keys().asSequence().toList())
        val entry = batch.getJSONObject("SH2")
        assertEquals("/requests/SH77" to "post", entry.getString("relative_url") to entry.getString("method"))
        val body = entry.getJSONObject("body")
        assertEquals("SH77" to "SH2", body.getJSONObject("data").getString("from") to body.getJSONObject("data").getString("to"))
        assertEquals("onboardmatches", body.getJSONObject("metadata").getString("evt_ref"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun severalTickedMatchesWaitForTheConfirmationSheetThenGoInOneBatch() {
        val screen = onboardingMatches()
        rows(screen)
        screen.findViewById<Button>(R.id.btn_onboarding_send_interests).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.single() as BulkOnBoardingConnectAllConfirmationBottomSheetDialog
        assertEquals(app.getString(R.string.confirm_connects_to_matches), sheet.binding.titleView.text.toString())
        // While the sheet is open, no batch reaches the server within 200 ms.
        assertNull(batches.poll(200, TimeUnit.MILLISECONDS))

        // In this flow, the sheet's negative button is the one that sends the batch.
        sheet.binding.negativeButton.performClick()
        // Advances the main looper's clock by 3 seconds, so delayed work posted after the click
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val batch = JSONObject(batches.poll(5, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(setOf("SH1", "SH2"), batch.keys().asSequence().toSet())
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRefusedInterestShowsTheServersMessage() {
        // Set before the screen opens, so the dispatcher returns this 403 to the batch request.
        batchAnswer = MockResponse().setResponseCode(403).setBody("""{"error":{"message":"Daily limit reached"}}""")
        val screen = onboardingMatches()
        rows(screen).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.findViewById<Button>(R.id.btn_onboarding_send_interests).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Daily limit reached", ShadowToast.getTextOfLatestToast())
    }
}
