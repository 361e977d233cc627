/*
 * Drives family details page 1 in Robolectric against a MockWebServer that answers every POST with
 * success and every other request with empty location lists. open starts the page through
 * FragmentNavigator, checks the request code and waits for the father list. The tests then pick
 * rows through the lists' click listeners and check either the posted body, or that Skip and the
 * back arrow work without a save. settle idles the main looper between polls, since the page's
 * loads and network replies arrive as posted work.
 */
package familydetails

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.databinding.FamilyDetailsFormBinding
import app.navigation3.FragmentNavigator
import androidx.databinding.DataBindingUtil
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment
import com.zalvara.android.utils.initializers.DaggerInitializer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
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

// Family details page 1 as the main screen's navigator opens it (FragmentNavigator.openFamilyDetails): the member picks the
// father's profession and the number of brothers from the page's lists, Continue posts them to the member's profile and
// page 2 follows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyDetailsPageTest {
    // The save is answered; so are page 2's place lookups, which would otherwise fail once the server stops.
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                if (request.method == "POST") """{"data":{"status":"ok"}}""" else """{"data":{"location":{"frequent":[],"all":[]}}}""")
        }
        start()
    }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Only the login is set; it forms the profile path that the POST is checked against.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "SH123" })
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(): FamilyDetailsPage1Activity {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        FragmentNavigator(main).openFamilyDetails(7)
        // Robolectric records the start instead of launching it, so the request code and intent
        // are read back from the host's shadow.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        val page = Robolectric.buildActivity(FamilyDetailsPage1Activity::class.java, started.intent).setup().get()
        // Six rows means the father's profession list has been filled.
        settle { page.findViewById<AutoCompleteTextView>(R.id.et_father_details).adapter?.count == 6 }
        return page
    }

    private fun pageTwoShown(page: FamilyDetailsPage1Activity) =
        page.supportFragmentManager.findFragmentById(android.R.id.content) is FamilyDetailsPage2Fragment

    @Test
    fun thePicksArePostedAndPageTwoFollows() {
        val page = open()
        val father = page.findViewById<AutoCompleteTextView>(R.id.et_father_details)
        assertEquals("Add family details", page.findViewById<TextView>(R.id.tv_header).text.toString())
        val cta = DataBindingUtil.findBinding<FamilyDetailsFormBinding>(father)!!.submissionCta.binding.primaryButton
        // Nothing is picked yet, so the CTA starts disabled.
        assertFalse(cta.isEnabled)

        // Row 1 of each list is picked with null views. The assertions below show these rows carry
        // "Business" and "1".
        father.onItemClickListener.onItemClick(null, null, 1, 1L)
        page.findViewById<AutoCompleteTextView>(R.id.et_no_of_brothers).onItemClickListener.onItemClick(null, null, 1, 1L)
        settle { cta.isEnabled }
        cta.performClick()
        settle { pageTwoShown(page) }

        // takeRequest returns the earliest recorded request, which the next line requires to be
        // the save.
        val save = server.takeRequest()
        assertEquals("POST /api/profiles/SH123", "${save.method} ${save.path}")
        val family = JSONObject(save.body.readUtf8()).getJSONObject("data").getJSONObject("family")
        assertEquals("Business", family.getString("father_profession"))
        assertEquals("1", family.getString("brothers"))
        assertTrue(pageTwoShown(page))
    }

    @Test
    fun skipGoesOnWithoutSavingAndTheArrowCloses() {
        val page = open()
        page.findViewById<View>(R.id.rl_skip).performClick()
        settle { pageTwoShown(page) }
        assertTrue(pageTwoShown(page))
        // requestCount counts requests that have already arrived, so each takeRequest returns at
        // once. None of them, page 2's look-ups included, may be a POST.
        assertTrue((1..server.requestCount).none { server.takeRequest().method == "POST" })

        // A fresh page 1 is opened, since the first one now shows page 2.
        val again = open()
        again.findViewById<View>(R.id.iv_arrow).performClick()
        settle { again.isFinishing }
        assertTrue(again.isFinishing)
    }
}
