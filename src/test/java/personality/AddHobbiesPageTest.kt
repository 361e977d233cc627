/*
 * Each test gets a new MockWebServer that answers every GET with one music category of two tags
 * and every other method with one affected row. The server queues each request it receives. Before
 * each test the base URL and a logged-in member SH42 are set and DaggerInitializer runs, and the
 * page's requests then reach this server. Tests open the page as FragmentNavigator does from a
 * plain activity, wait through settle until the chips show, then tick chips. The first test checks
 * the load and save requests in order and the page closing; the second checks the count on the
 * save label.
 */
package personality

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.ui.morphButton.CircularProgressButton
import com.zalvara.android.feature.personality_tags.presentation.add_personality_tags.activity.AddDravoTroActivity
import com.zalvara.android.utils.initializers.DaggerInitializer
import android.app.Activity
import app.navigation3.FragmentNavigator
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

// The add-hobbies page as the main screen's navigator opens it after registration (FragmentNavigator.openAddHobbies):
// the categories come from the server, the ticked hobby is saved to the member's profile and the page closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddHobbiesPageTest {
    /**
     * A blocking queue, so take() returns requests in arrival order and waits if the next one has
     * not arrived yet.
     */
    private val requests = LinkedBlockingQueue<RecordedRequest>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                // Any GET gets the tag list whatever its path, so the path check below is the only
                // thing tying the load to its endpoint.
                return if (request.method == "GET") MockResponse().setBody("""{"data":{"personality_tags":[{"category_id":"c1",
                    "category":"music","category_display":"Music","tags":[{"tag_id":"t1","tag":"singing","tag_display":"Singing"},
                    {"tag_id":"t2","tag":"guitar","tag_display":"Guitar"}]}]}}""")
                else MockResponse().setBody("""{"data":{"affected_rows":1}}""")
            }
        }
        // Started when the test instance is created, which is before @Before reads its URL, so
        // each test has its own server.
        start()
    }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The member login SH42 is what the save path below must carry.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
            memberLogin = "SH42"; postedBy = "Self"; gender = "Male"
        })
        DaggerInitializer(app)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
    }

    /**
     * Sleeps and idles the main looper until done holds or 10 seconds pass. On timeout it returns
     * silently and leaves the next assertion to fail.
     */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Collects every Chip under this view depth-first in child order. A Chip's own children are
     * not searched, and a view that is neither a Chip nor a group gives an empty list.
     */
    private fun View.chips(): List<Chip> =
        if (this is Chip) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).chips() } }.orEmpty()

    @Test
    fun theTickedHobbyIsSavedToTheMembersProfile() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        // openAddHobbies starts the page for a result from the host activity, which is why it
        // shows up as nextStartedActivityForResult.
        FragmentNavigator(main).openAddHobbies()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(246, started.requestCode)
        val page = Robolectric.buildActivity(AddDravoTroActivity::class.java, started.intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_hobbies)

        // Two chips mean the GET answer has been drawn.
        settle { list.chips().size == 2 }
        // The whole request list is the failure message. take() removes the load request so that
        // the next take() gets the save.
        assertEquals(requests.map { "${it.method} ${it.path}" }.toString(), "GET /api/list?fieldset=personality_tags", requests.take().let { "${it.method} ${it.path}" })
        assertEquals(listOf("Singing", "Guitar"), list.chips().map { it.text.toString() })

        // Ticks Guitar, the second chip, whose tag id is t2.
        list.chips()[1].performClick()
        val save = page.findViewById<View>(R.id.loader_cta)
        // The save button takes clicks once a hobby is ticked.
        settle { save.isClickable }
        save.performClick()
        // The page finishes only after the save round trip, so the PUT is already queued when this
        // returns.
        settle { page.isFinishing }

        val saved = requests.take()
        assertEquals("PUT /user/v1/profiles/SH42/personality-tags", "${saved.method} ${saved.path}")
        // The PUT body holds the ticked ids under data.tag_ids, and only t2 is ticked, so it comes
        // first.
        assertEquals("t2", JSONObject(saved.body.readUtf8()).getJSONObject("data").getJSONArray("tag_ids").getString(0))
        assertTrue(page.isFinishing)
    }

    /**
     * The same depth-first walk as chips, but for Buttons; a Button's children are not searched.
     */
    private fun View.buttons(): List<Button> =
        if (this is Button) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).buttons() } }.orEmpty()

    // The save button's label carries the number of ticked hobbies that the page hands to its binding.
    @Test
    fun theSaveButtonShowsHowManyHobbiesAreTicked() {
        val main = Robolectric.buildActivity(Activity::class.java).setup().get()
        FragmentNavigator(main).openAddHobbies()
        val page = Robolectric.buildActivity(AddDravoTroActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_hobbies)
        settle { list.chips().size == 2 }
        // The CTA's own button; the overlay's morph button carries no label.
        val label = { page.findViewById<View>(R.id.loader_cta).buttons().single { it !is CircularProgressButton }.text.toString() }

        // Ticking both chips gives a count of 2. Clicking the first again unticks it, and the
        // count drops to 1.
        list.chips().forEach { it.performClick() }
        settle { label() == "Save and continue (2)" }
        assertEquals("Save and continue (2)", label())
        list.chips()[0].performClick()
        settle { label() == "Save and continue (1)" }
        assertEquals("Save and continue (1)", label())
    }
}
