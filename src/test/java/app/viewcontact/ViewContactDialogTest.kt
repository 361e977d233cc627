/*
 * Shows the view-contact dialog for profile SH42 on a plain activity, with a mock web server
 * answering the view-contact batch call, and checks what the dialog displays and starts. start
 * points the app's base URL at the server, initializes Firebase and the Dagger component, and logs
 * in member ME7; stop undoes these and drops the Room database. Each show call sets the batch
 * answer first, then opens the dialog and drives the main looper until its title fills. One test
 * covers a shown number and its dial intent, the other a refused number and a hidden one.
 */
package app.viewcontact

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.utils.initializers.DaggerInitializer
import di.factories.TrackingParams
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

// The view-contact dialog as BaseRelationshipView's create shows it for a ViewContactDetail event (the test shows it
// on a plain activity). The component injects its ViewContactViewModel,
// whose use case asks the view-contact batch through the app's repository (RelationshipCtaRepository) of the backend
// stand-in. The test builds the component as MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewContactDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    // The stand-in's answers by path (the trackers post beside the screens' calls).
    private var batchAnswer = ""
    /**
     * Only /api/batch/ requests get batchAnswer; every other request gets an empty default
     * response.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/api/batch/")) MockResponse().setBody(batchAnswer) else MockResponse()
        }
        start()
    }

    /**
     * Takes recorded requests in arrival order and skips those with other paths; if nothing
     * arrives within 10 seconds, takeRequest yields null and the !! ends the test with an
     * exception.
     */
    private fun request(path: String): RecordedRequest {
        while (true) server.takeRequest(10, TimeUnit.SECONDS)!!.let { if (it.path!!.startsWith(path)) return it }
    }

    @Before
    fun start() {
        System.setProperty("api.base.url", server.url("/").toString())
        // Firebase is initialized only when no app exists yet, since the default app can be
        // initialized just once per process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        DaggerInitializer(app)
        // ME7 is the login that later appears in the batch path and in the contacts URL inside the
        // request body.
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        // Dropping the database instance keeps labels inserted by one test from reaching the next.
        RoomAppDatabase.destroyInstance()
    }

    private fun show(answer: String): Pair<AppCompatActivity, ViewContactDialogFragment2> {
        // Set before the dialog opens, because the dispatcher reads it on the server's thread when
        // the request arrives.
        batchAnswer = answer
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ViewContactDialogFragment2.newInstance("SH42", MetaKey(TrackingParams(eventSource = "profile_page"), profileId = "SH42"),
            isExclusiveUser = false, isCurrentPremiumUser = true, displayPicture = null, profileContactStatus = "NOT_CONTACTED",
            createdByName = "Created by Parent", viewContactType = ViewContactType.DEFAULT)
        dialog.show(activity.supportFragmentManager, "View Contact New")
        shadowOf(Looper.getMainLooper()).idle()
        // The answer comes on the network thread and is shown on the main one.
        waitFor { text(dialog, R.id.title_text).isNotEmpty() }
        return activity to dialog
    }

    /**
     * Builds the batch reply, in which only the details of user_contacts vary. The profile's
     * gender drives the "her" wording and the FEMALE gender, and the messages entry supplies the
     * SMS draft.
     */
    private fun batch(details: String) = """{
        "whatsapp_message":{"code":200,"request_count":1,"data":{"msg":"Hello Asha"}},
        "messages":{"code":200,"request_count":1,"data":{"default":{"pre_message_text":"Hi Asha,","message_text":"I liked your profile."}}},
        "memberships":{"code":200,"request_count":1,"data":{"membership":"free"}},
        "user_contacts":{"code":200,"request_count":1,"data":{"details":$details}},
        "profileDetails":{"code":200,"request_count":1,"data":[{"basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
            "contact":{"email":"asha@mail.example","mobile_number":"","mobile_verified":true}}]}}"""

    private fun text(dialog: ViewContactDialogFragment2, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Polls for up to 10 seconds, idling the main looper between 20 ms sleeps so posted results
     * run; on timeout it returns quietly and the asserts that follow report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theDialogShowsTheNumberTheServiceGivesAndCallsIt() {
        val (activity, dialog) = show(batch("""{"profileid":"SH42","name":"Asha R","mob_isd":"91","mobile":"9876543210","status":{"success":true}}"""))

        val request = request("/api/batch/")
        assertEquals("POST /api/batch/ME7", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("/contacts/ME7") && body.contains("SH42"))
        assertEquals("Asha R", text(dialog, R.id.title_text))
        // The ISD code 91 and the mobile number are joined as +91, a space and the number.
        assertEquals("+91 9876543210", text(dialog, R.id.tv_whatsapp_label))
        assertEquals("asha@mail.example", text(dialog, R.id.tv_message))

        dialog.requireView().findViewById<View>(R.id.btn_call).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        // The dial intent carries that same text in a tel: URI.
        assertEquals("tel:+91 9876543210", call.data.toString())
    }

    // A free member is refused with the service's short code: the dialog shows its label, worded for the profile, and
    // no number. A number its owner hides gives the hidden card, whose SMS button hands on the member's draft.
    @Test
    fun aRefusedOrHiddenNumberIsNotShown() {
        // The labels the app keeps from the service (Room refuses the main thread).
        thread { RoomAppDatabase.getDatabase(app).errorLabels().insertAll(listOf(ErrorLabelMapping("cd_free_member", "Upgrade to view contacts", "Become premium to see {his_her} number"))) }.join()
        // The short code arrives in upper case while the stored label key is in lower case, and
        // {his_her} is filled as "her" from the profile's gender.
        val (_, refused) = show(batch("""{"profileid":"SH42","name":"Asha R","status":{"success":false,"message_shortcode":"CD_FREE_MEMBER"}}"""))

        waitFor { text(refused, R.id.subtitle_text).isNotEmpty() }
        assertEquals("Upgrade to view contacts", text(refused, R.id.subtitle_text))
        assertEquals("Become premium to see her number", text(refused, R.id.body_text))
        assertEquals(0, refused.requireView().findViewById<android.view.ViewGroup>(R.id.avatar_container).childCount)

        val (_, hidden) = show(batch("""{"profileid":"SH42","name":"Asha R","mob_isd":"91","mobile":"9876543210",
            "status":{"success":false,"message_shortcode":"HIDE_MY_NUMBER"}}"""))
        // The hidden card uses a different layout, so the wait is for footer_text to exist rather
        // than for it to hold text.
        waitFor { hidden.requireView().findViewById<View?>(R.id.footer_text) != null }
        assertEquals("She has chosen to keep her phone number hidden", text(hidden, R.id.footer_text))
        var sent = ""
        hidden.setOnSendSmsListener { profileId, _, message, gender, _ -> sent = "$profileId $gender $message" }
        hidden.requireView().findViewById<View>(R.id.secondary_button).performClick()
        // The draft is pre_message_text and message_text joined by a space.
        assertEquals("SH42 FEMALE Hi Asha, I liked your profile.", sent)
    }
}
