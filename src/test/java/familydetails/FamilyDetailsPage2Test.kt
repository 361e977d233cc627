/*
 * Drives family details page 2 in Robolectric against a MockWebServer whose dispatcher serves the
 * state and city look-ups and records every POST. Each test calls pageTwo, which opens page 1
 * through FragmentNavigator, presses Skip and waits for the state list to fill. The test then
 * makes its picks through the binding and calls save, which presses the CTA, waits for the
 * activity to finish and returns the posted data object. settle idles the main looper between its
 * checks so that posted work and network replies are delivered.
 */
package familydetails

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import app.databinding.LocationPreferenceBinding
import app.navigation3.FragmentNavigator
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue

// Family details page 2 as page 1's Skip reaches it: the family's state and city come from the look-up server, the
// picked financial status and place are posted to the member's profile and the screen closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyDetailsPage2Test {
    /**
     * The dispatcher runs on the server's own threads, so this blocking queue is what hands each
     * recorded POST to the test thread; each save call takes one.
     */
    private val saves = LinkedBlockingQueue<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Answers by method first, then by path: any POST gets a success body. A path
            // containing "city" gets one state with one frequent city. Every other request gets
            // one frequent and one other state, which is why the state list settles at two rows.
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setBody(
                when {
                    request.method == "POST" -> """{"data":{"status":"ok"}}""".also { saves += request }
                    request.path!!.contains("city") -> """{"data":{"location":{"states":[{"state":"Maharashtra",
                        "cities":{"frequent":[{"displayValue":"Pune","value":"Pune"}]}}]}}}"""
                    else -> """{"data":{"location":{"frequent":["Maharashtra"],"all":["Goa"]}}}"""
                })
        }
        start()
    }

    @Before
    fun start() {
        // Set before DaggerInitializer runs at the end of this method, so the component is built
        // only after the property points at this server.
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Page 2 shows this country in professionInput. The living-with-family case posts this
        // city, state and country as the member's place.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
            memberLogin = "SH123"; postedBy = "Self"; gender = "Male"; country = "India"; state = "Gujarat"; nearestCity = "Surat"
        })
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Checks done every 10 ms for at most 10 seconds, idling the main looper each round. On
     * timeout it returns quietly, and the caller's next assertion or lookup is what fails.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun pageTwo(): Pair<FamilyDetailsPage1Activity, LocationPreferenceBinding> {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Passes request code 7. Robolectric only records the started activity, so page 1 is built
        // by hand from the recorded intent.
        FragmentNavigator(main).openFamilyDetails(7)
        val page = Robolectric.buildActivity(FamilyDetailsPage1Activity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
            .setup().get()
        settle { page.findViewById<View>(R.id.rl_skip) != null }
        page.findViewById<View>(R.id.rl_skip).performClick()
        settle { page.supportFragmentManager.findFragmentById(android.R.id.content) is FamilyDetailsPage2Fragment }
        val state = page.findViewById<AutoCompleteTextView>(R.id.et_state)
        settle { state.adapter?.count == 2 }
        return page to DataBindingUtil.findBinding(state)!!
    }

    private fun save(page: Activity, binding: LocationPreferenceBinding): JSONObject {
        val cta = binding.submitCta.binding.primaryButton
        settle { cta.isEnabled }
        cta.performClick()
        settle { page.isFinishing }
        assertTrue(page.isFinishing)
        // Blocks until the dispatcher has recorded a POST.
        val request = saves.take()
        assertEquals("POST /api/profiles/SH123", "${request.method} ${request.path}")
        return JSONObject(request.body.readUtf8()).getJSONObject("data")
    }

    @Test
    fun thePickedStatusAndPlaceArePosted() {
        val (page, binding) = pageTwo()
        assertEquals("Your Family’s Financial Status", binding.subtitleText.text.toString())
        assertEquals("India", binding.professionInput.text.toString())

        // The list listener is called directly with null views. Row 0 is the frequent state, and
        // picking it starts the city look-up whose single city fills cityInput.
        binding.religionInput.onItemClickListener.onItemClick(null, null, 0, 0L)
        settle { binding.cityInput.adapter?.count == 1 }
        binding.cityInput.onItemClickListener.onItemClick(null, null, 0, 0L)
        // The second row is the "High" status.
        binding.thirdSlider.root.performClick()

        val family = save(page, binding).getJSONObject("family")
        assertEquals(2, family.getInt("affluence_level_id"))
        assertEquals("Maharashtra", family.getString("state"))
        assertEquals("Pune", family.getString("city"))
    }

    @Test
    fun aStatePickedFromTheTypedFilterIsTheOnePosted() {
        val (page, binding) = pageTwo()
        // Typing "Go" filters the state list asynchronously, so the test waits for the single
        // match. Row 0 is then the state from the other list.
        binding.religionInput.setText("Go")
        settle { binding.religionInput.adapter.count == 1 }
        binding.religionInput.onItemClickListener.onItemClick(null, null, 0, 0L)
        settle { binding.cityInput.adapter?.count == 1 }
        binding.cityInput.onItemClickListener.onItemClick(null, null, 0, 0L)
        binding.thirdSlider.root.performClick()

        assertEquals("Goa", save(page, binding).getJSONObject("family").getString("state"))
    }

    @Test
    fun livingWithTheFamilyPostsTheMembersOwnPlace() {
        val (page, binding) = pageTwo()
        // This chip hides the place inputs. Once professionLayout is gone, the CTA is pressed
        // without any state or city pick.
        binding.secondChip.performClick()
        settle { binding.professionLayout.visibility == View.GONE }

        val data = save(page, binding)
        // Both values come from the member preferences written in start, not from the look-up
        // server.
        assertEquals("Surat, Gujarat, India", data.getJSONObject("origin").getString("native_place"))
        assertEquals("Surat", data.getJSONObject("family").getString("city"))
    }
}
