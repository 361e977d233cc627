package familydetails

import android.app.Application
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.TextView
import app.databinding.FamilyDetailsFormBinding
import androidx.databinding.DataBindingUtil
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.family_details.presentation.family_details_page1.activity.FamilyDetailsPage1Activity
import com.zalvara.android.feature.family_details.presentation.family_details_page2.fragment.FamilyDetailsPage2Fragment
import com.zalvara.android.utils.initializers.DaggerInitializer
import com.zalvara.kmm.members.family_details.domain.usecase.family_details_tracking.FamilyDetailsReferrer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Family details page 1 as edit profile opens it (FamilyDetailsIntentFactory): the member picks the father's profession
// and the number of brothers from the page's lists, Continue posts them to the member's profile and page 2 follows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyDetailsPageTest {
    private val server = MockWebServer().apply { start() }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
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

    @Test
    fun thePicksArePostedAndPageTwoFollows() {
        server.enqueue(MockResponse().setBody("""{"data":{"status":"ok"}}"""))
        val intent = FamilyDetailsIntentFactory().createIntent(RuntimeEnvironment.getApplication(), FamilyDetailsReferrer.EditProfileScreen)
        val page = Robolectric.buildActivity(FamilyDetailsPage1Activity::class.java, intent).setup().get()
        val father = page.findViewById<AutoCompleteTextView>(R.id.et_father_details)
        val brothers = page.findViewById<AutoCompleteTextView>(R.id.et_no_of_brothers)
        settle { father.adapter?.count == 6 }
        assertEquals("Edit family details", page.findViewById<TextView>(R.id.tv_header).text.toString())

        father.onItemClickListener.onItemClick(null, null, 1, 1L)
        brothers.onItemClickListener.onItemClick(null, null, 1, 1L)
        val cta = DataBindingUtil.findBinding<FamilyDetailsFormBinding>(father)!!.submissionCta.binding.primaryButton
        settle { cta.isEnabled }
        cta.performClick()
        settle { page.supportFragmentManager.findFragmentById(android.R.id.content) is FamilyDetailsPage2Fragment }

        val save = server.takeRequest()
        assertEquals("POST /api/profiles/SH123", "${save.method} ${save.path}")
        val family = JSONObject(save.body.readUtf8()).getJSONObject("data").getJSONObject("family")
        assertEquals("Business", family.getString("father_profession"))
        assertEquals("1", family.getString("brothers"))
        assertEquals(FamilyDetailsPage2Fragment::class.java, page.supportFragmentManager.findFragmentById(android.R.id.content)!!.javaClass)
    }
}
