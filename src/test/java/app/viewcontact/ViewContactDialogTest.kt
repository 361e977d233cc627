package app.viewcontact

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di5.InjectorHolder
import app.tracking2.TrackerManager
import com.gujaratishaadi.android.R
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.db.RoomModule
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.data.network.models.ViewContactSOA.Status
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactResponseData
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import android.widget.EditText
import com.zalvara.android.feature.view_contact.ViewContactType
import com.zalvara.android.repo.ErrorLabelRepository
import component.ProfileTrackerGroup
import di.factories.TrackingParams
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlin.concurrent.thread
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// The view-contact dialog as BaseRelationshipView's create shows it for a ViewContactDetail event (that view and its
// CTA screens are still listed, so the test shows it on a plain activity). Its ViewContactViewModel and use case ask the
// view-contact batch through ViewContactAPI of the backend stand-in. The app's ViewContactRepository,
// RelationshipCtaRepository, waits on P7's listed ProfileRepositoryImpl: the test hands on to the API and the
// error-label table as it does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewContactDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val server = MockWebServer().apply { start() }
    private val db = RoomModule().provideRoomDatabase(RuntimeEnvironment.getApplication())

    @After
    fun stop() {
        server.shutdown()
        db.close()
        RoomAppDatabase.destroyInstance()
    }

    private val sent = mutableListOf<String>()

    private val repository = object : ViewContactRepository {
        val api = ViewContactAPI(Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build(),
            AppPreferenceHelper.getInstance(app), Provider { emptyMap<String, String>() })
        val labels = ErrorLabelRepository(db.errorLabels())

        override fun getViewContact(profileId: String, prinoVan: TrackingParams): LiveData<Resource<ViewContactResponseData>> =
            MutableLiveData<Resource<ViewContactResponseData>>().also { data -> thread { data.postValue(api.getContactDetails(profileId, prinoVan)) } }

        override fun getErrorLabelMapping(shortcode: Status.MessageShortCodes, displayName: String, gender: GenderEnum, membershipsTag: String) =
            MutableLiveData<ErrorLabelMapping?>().also { data ->
                thread { data.postValue(labels.getFormattedError(shortcode.name.lowercase(), displayName, gender, membershipsTag)) }
            }

        override fun getMembershipsTagText(membershipsTag: String) = throw UnsupportedOperationException()
        // RelationshipCtaRepository posts it to the SMS API: here it is kept.
        override fun sendContactMessage(profileId: String, se: String, message: String, metaKey: MetaKey) {
            sent += "$profileId ${metaKey.prinoVan.eventSource} $message"
        }
        override fun sendMessage(profileId: String, message: String, metaKey: MetaKey) = throw UnsupportedOperationException()
    }

    private val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewContactViewModel(ViewContactUseCase(repository)) as T
    }

    // The component's ViewContactRepository provider throws (RelationshipCtaRepository is listed): the test's injector
    // hands the screens the test's.
    private fun injectWith() {
        InjectorHolder.injector = Proxy.newProxyInstance(ProfileTrackerGroup::class.java.classLoader, arrayOf(ProfileTrackerGroup::class.java)) { _, _, args ->
            when (val screen = args[0]) {
                is ViewContactDialogFragment2 -> {
                    screen.viewModelFactory = factory
                    screen.tracker = TrackerManager(emptySet())
                }
                is SendSmsBottomSheet -> screen.viewModelFactory = factory
            }
            null
        } as ProfileTrackerGroup
    }

    private fun show(answer: String): Pair<AppCompatActivity, ViewContactDialogFragment2> {
        AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply { memberLogin = "ME7" })
        server.enqueue(MockResponse().setBody(answer))
        injectWith()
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

    private fun batch(details: String) = """{
        "whatsapp_message":{"code":200,"request_count":1,"data":{"msg":"Hello Asha"}},
        "messages":{"code":200,"request_count":1,"data":{"default":{"pre_message_text":"Hi Asha,","message_text":"I liked your profile."}}},
        "memberships":{"code":200,"request_count":1,"data":{"membership":"free"}},
        "user_contacts":{"code":200,"request_count":1,"data":{"details":$details}},
        "profileDetails":{"code":200,"request_count":1,"data":[{"basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
            "contact":{"email":"asha@mail.example","mobile_number":"","mobile_verified":true}}]}}"""

    private fun text(dialog: ViewContactDialogFragment2, id: Int) = dialog.requireView().findViewById<TextView>(id).text.toString()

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

        val request = server.takeRequest()
        assertEquals("POST /api/batch/ME7", "${request.method} ${request.path}")
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("/contacts/ME7") && body.contains("SH42"))
        assertEquals("Asha R", text(dialog, R.id.title_text))
        assertEquals("+91 9876543210", text(dialog, R.id.tv_whatsapp_label))
        assertEquals("asha@mail.example", text(dialog, R.id.tv_message))

        dialog.requireView().findViewById<View>(R.id.btn_call).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+91 9876543210", call.data.toString())
    }

    // A free member is refused with the service's short code: the dialog shows its label, worded for the profile, and
    // no number. A number its owner hides gives the hidden card, whose SMS button hands on the member's draft.
    @Test
    fun aRefusedOrHiddenNumberIsNotShown() {
        // The labels the app keeps from the service (Room refuses the main thread).
        thread { db.errorLabels().insertAll(listOf(ErrorLabelMapping("cd_free_member", "Upgrade to view contacts", "Become premium to see {his_her} number"))) }.join()
        val (_, refused) = show(batch("""{"profileid":"SH42","name":"Asha R","status":{"success":false,"message_shortcode":"CD_FREE_MEMBER"}}"""))

        waitFor { text(refused, R.id.subtitle_text).isNotEmpty() }
        assertEquals("Upgrade to view contacts", text(refused, R.id.subtitle_text))
        assertEquals("Become premium to see her number", text(refused, R.id.body_text))
        assertEquals(0, refused.requireView().findViewById<android.view.ViewGroup>(R.id.avatar_container).childCount)

        val (_, hidden) = show(batch("""{"profileid":"SH42","name":"Asha R","mob_isd":"91","mobile":"9876543210",
            "status":{"success":false,"message_shortcode":"HIDE_MY_NUMBER"}}"""))
        waitFor { hidden.requireView().findViewById<View?>(R.id.footer_text) != null }
        assertEquals("She has chosen to keep her phone number hidden", text(hidden, R.id.footer_text))
        var sent = ""
        hidden.setOnSendSmsListener { profileId, _, message, gender, _ -> sent = "$profileId $gender $message" }
        hidden.requireView().findViewById<View>(R.id.secondary_button).performClick()
        assertEquals("SH42 FEMALE Hi Asha, I liked your profile.", sent)
    }

    // The SMS sheet the dialog's message button opens (ViewContactHelper shows it so): the member's draft, edited, goes
    // to the profile through the view model and use case.
    @Test
    fun theSmsSheetSendsTheEditedDraft() {
        injectWith()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = SendSmsBottomSheet.newInstance("Hi Asha, I liked your profile.", MetaKey(TrackingParams(eventSource = "profile_page"), "SH42"),
            "SH42", "FEMALE", "")
        sheet.show(activity.supportFragmentManager, "Send Sms")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Send an SMS to her", sheet.requireView().findViewById<TextView>(R.id.sms_title).text.toString())
        val message = sheet.requireView().findViewById<EditText>(R.id.sms_message)
        assertEquals("Hi Asha, I liked your profile.", message.text.toString())
        message.setText("Hi Asha, may I call you?")
        sheet.requireView().findViewById<View>(R.id.btn_send_sms).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("SH42 profile_page Hi Asha, may I call you?"), sent)
        assertTrue(!sheet.isAdded)
    }
}
