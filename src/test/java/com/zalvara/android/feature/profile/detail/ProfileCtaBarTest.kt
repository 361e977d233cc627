package com.zalvara.android.feature.profile.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.actions.MemberAcceptedState
import app.chat.labels.ProfilePagingStore
import app.di4.AppExecutors
import app.profile.state2.ProfileDetailIntentFactory
import com.google.firebase.FirebaseApp
import com.gujaratishaadi.android.R
import app.tracking2.MarkAsViewedTracker
import app.tracking2.TrackerManager
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.network.soa_api.base.BaseAPI
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.MemberPreferenceEntry
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.feature.premiumse_reminder.ui.PremiumiseReminderBottomSheet
import com.zalvara.android.feature.paywalling.PaywallingBottomSheet
import com.zalvara.payments.screens.pp1.ui.ProductsAndPaymentsActivity
import com.zalvara.android.data.models.relationship.PremiumRemindGatingLayer
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheet2
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheet3
import com.zalvara.android.feature.relationship.connect.ConnectBottomSheetRedesigned
import com.zalvara.android.feature.relationship.connect.MessageConfirmationBottomSheet
import com.zalvara.android.feature.relationship.connect.SendSmsBottomSheet
import com.zalvara.android.feature.setting.draft.ConnectStatus
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import java.time.Duration
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.repo.ErrorLabelRepository
import com.zalvara.android.repo.ProfileRepositoryImpl
import com.zalvara.android.utils.initializers.DaggerInitializer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowDialog

// The profile page's CTA bar (BaseProfileDetailFragment2's RelationshipCtaView over the page's CtaPresenter), as the
// profile screen opens it: the bar shows the relationship the stand-in gives with the profile, and its buttons send the
// request API's calls. The test builds the component as MyApplication's start does.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileCtaBarTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // The stand-in's answers by path: the profile with its relationship (after an action, the one the service then
    // keeps), the requests, and the rest (trackers) with an empty success.
    private var contactStatus = "not_contacted"
    private var canCommunicate = true
    private var requestAnswer = MockResponse()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.startsWith("/proxy/android/v1/api/android/profiles") -> MockResponse().setBody(profile())
                request.path!!.startsWith("/api/requests/") -> requestAnswer
                request.path!!.startsWith("/api/batch/") -> MockResponse().setBody(contactBatch)
                else -> MockResponse()
            }
        }
        start()
    }

    private fun profile() = """{"data":{"SH42":{"id":"SH42",
        "account":{"memberlogin":"SH42","hidden":false,"membership":["free"],"membership_tag":"free","posted_by":"self","screened":true},
        "basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
        "brief_info":{"age":"27 yrs","height":"5' 4\"","mother_tongue":"Gujarati","location":"Pune"},
        "chat_details":{},"other":{"se":"s"},"photo_details":{"display_status":"show_photo","photos":[],"status":"photo_not_added"},
        "relationship_actions":{"can_cancel":false,"can_chat":false,"can_send_reminder":false,"contactstatus":"$contactStatus",
            "maybe":false,"ignored":false,"can_communicate":$canCommunicate},
        "sections":[],"verification":{"shield_state":"none","verified_proofs":[]}}}}"""

    // The view-contact batch: the profile's contact.
    private var contactDetails = """{"profileid":"SH42","name":"Asha R","mob_isd":"91","mobile":"9876543210","status":{"success":true}}"""
    private val contactBatch get() = """{
        "whatsapp_message":{"code":200,"request_count":1,"data":{"msg":"Hello Asha"}},
        "messages":{"code":200,"request_count":1,"data":{"default":{"pre_message_text":"Hi Asha,","message_text":"I liked your profile."}}},
        "memberships":{"code":200,"request_count":1,"data":{"membership":"premium"}},
        "user_contacts":{"code":200,"request_count":1,"data":{"details":$contactDetails}},
        "profileDetails":{"code":200,"request_count":1,"data":[{"basic":{"age":27,"display_name":"Asha R","gender":"Female","username":"asha"},
            "contact":{"email":"asha@mail.example","mobile_number":"","mobile_verified":true}}]}}"""

    @Before
    fun loggedInMember() {
        System.setProperty("api.base.url", server.url("/").toString())
        // BaseAPI's client (the trackers') is built once per process on the api.base.url of its first use.
        BaseAPI::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // The preference helper that an earlier test's application may hold (another member's).
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, null)
        DaggerInitializer(app)
        member(premium = false)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.base.url")
        RoomAppDatabase.destroyInstance()
    }

    private fun member(premium: Boolean) = AppPreferenceHelper.getInstance(app).setMemberInfo(MemberPreferenceEntry().apply {
        memberLogin = "ME7"
        gender = "Male"
        premiumStatus = premium.toString()
    })

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(): ProfileDetailActivity3 {
        val intent = ProfileDetailIntentFactory(app).createIntent().putExtra("profile_id", "SH42").putExtra("profile_type", "def")
        return Robolectric.buildActivity(ProfileDetailActivity3::class.java, intent).setup().get()
    }

    private fun page(screen: ProfileDetailActivity3) =
        screen.supportFragmentManager.fragments.filterIsInstance<ProfileDetailFragment2>().single()

    // The bar's card once it shows the given text (the profile comes from the stand-in, the relationship from its row).
    private fun bar(screen: ProfileDetailActivity3, text: String): View {
        val cta = screen.findViewById<View>(R.id.profile_cta_view)
        waitFor { cta.findViewById<TextView?>(R.id.mini_card_title)?.text?.toString() == text }
        assertEquals(text, cta.findViewById<TextView>(R.id.mini_card_title).text.toString())
        return cta
    }

    private fun request(path: String): RecordedRequest {
        while (true) server.takeRequest(10, TimeUnit.SECONDS)!!.let { if (it.path!!.startsWith(path)) return it }
    }

    private fun data(request: RecordedRequest) = JSONObject(request.body.readUtf8()).getJSONObject("data")

    @Test
    fun theBarConnectsAProfileNotContacted() {
        val screen = open()
        val cta = bar(screen, "Connect")

        contactStatus = "member_contacted"
        cta.findViewById<View>(R.id.mini_card_container).performClick()

        val connect = request("/api/requests/")
        assertEquals("POST /api/requests/ME7", "${connect.method} ${connect.path}")
        assertEquals("connect SH42", data(connect).run { "${getString("type")} ${getString("to")}" })
        // The profile is fetched again: the bar turns to the chat of a contacted profile, and a free member's first
        // connect offers the free-to-free message layer.
        assertEquals("Zalvara chat", bar(screen, "Zalvara chat").findViewById<TextView>(R.id.mini_card_title).text.toString())
        assertTrue(screen.supportFragmentManager.findFragmentByTag("free_2_free") != null)
    }

    // A profile that sent the member a connect gets the accept; a refused connect shows the service's message and
    // leaves the bar as it was.
    @Test
    fun theBarAcceptsAConnectAndShowsARefusal() {
        contactStatus = "profile_contacted"
        val accept = bar(open(), "Accept")
        accept.findViewById<View>(R.id.mini_card_container).performClick()
        val accepted = request("/api/requests/")
        assertEquals("PUT accepted SH42", "${accepted.method} ${data(accepted).run { "${getString("action")} ${getString("to")}" }}")

        contactStatus = "not_contacted"
        requestAnswer = MockResponse().setResponseCode(403)
            .setBody("""{"error":{"status":403,"message":"You have sent today's connects","header":"Limit reached"}}""")
        val screen = open()
        bar(screen, "Connect").findViewById<View>(R.id.mini_card_container).performClick()
        request("/api/requests/")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("You have sent today's connects",
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        bar(screen, "Connect")

        // A free member past the day's connects: the paywall sheet, with the time left that the service gives.
        requestAnswer = MockResponse().setResponseCode(403).setBody(
            """{"error":{"status":403,"message_shortcode":"request_connect_ai_limit_exceeded_free","flags":{"paywall_time_left":5400}}}""")
        val limited = open()
        bar(limited, "Connect").findViewById<View>(R.id.mini_card_container).performClick()
        request("/api/requests/")
        val sheet = { limited.supportFragmentManager.findFragmentByTag("PaywallingBottomSheet") as PaywallingBottomSheet? }
        waitFor { sheet()?.dialog != null }
        val shown = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text
        assertEquals("You have sent today's connects. More in 1:30:00.", "$shown")
        assertTrue(sheet()!!.dialog === ShadowDialog.getLatestDialog())
        // Its View plans opens the plans for the paywall.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plans = generateSequence { shadowOf(limited).nextStartedActivity }.first { it.component?.className == ProductsAndPaymentsActivity::class.java.name }
        assertEquals("paywalling", plans.getStringExtra("paymentSource"))
    }

    // The contact of a profile that accepted the member: a free member who may not communicate with it is pitched
    // premium; a premium member's call opens the view-contact dialog over the profile that the page keeps in Room
    // (ProfileCache's query by id or user name), which asks the service for the contact and shows it.
    @Test
    fun theContactIsPitchedToAFreeMemberAndShownToAPremiumOne() {
        contactStatus = "member_accepted"
        canCommunicate = false
        val free = open()
        bar(free, "Accepted")
        (page(free).relationshipView!!.lastViewState as MemberAcceptedState).call()
        waitFor { free.supportFragmentManager.findFragmentByTag("premium_pitch_dialog_2") != null }
        assertTrue(free.supportFragmentManager.findFragmentByTag("premium_pitch_dialog_2") is NewPremiumPitch)

        member(premium = true)
        val premium = open()
        bar(premium, "Accepted")
        (page(premium).relationshipView!!.lastViewState as MemberAcceptedState).call()
        waitFor { premium.supportFragmentManager.findFragmentByTag("View Contact New") != null }
        val contact = premium.supportFragmentManager.findFragmentByTag("View Contact New") as ViewContactDialogFragment2
        val batch = request("/api/batch/")
        assertEquals("POST /api/batch/ME7", "${batch.method} ${batch.path}")
        assertTrue(batch.body.readUtf8().contains("SH42"))
        waitFor { contact.view?.findViewById<TextView>(R.id.title_text)?.text?.isNotEmpty() == true }
        assertEquals("Asha R", contact.requireView().findViewById<TextView>(R.id.title_text).text.toString())
    }

    // A contacted profile's chat card opens the private chat with it: the page receives the bar's chat state.
    @Test
    fun theChatCardOpensThePrivateChat() {
        contactStatus = "member_contacted"
        val screen = open()
        (bar(screen, "Zalvara chat").findViewById<View>(R.id.mini_card_title).parent as View).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val chat = shadowOf(screen).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, chat.component!!.className)
        assertEquals("SH42 Asha R", "${chat.getStringExtra("memberlogin")} ${chat.getStringExtra("display_name")}")
    }

    // A number the profile hides: the dialog's SMS button hands the member's draft to the SMS sheet, where it is edited
    // and sent.
    @Test
    fun aHiddenNumberIsReachedBySms() {
        member(premium = true)
        contactStatus = "member_accepted"
        contactDetails = """{"profileid":"SH42","name":"Asha R","mob_isd":"91","mobile":"9876543210",
            "status":{"success":false,"message_shortcode":"HIDE_MY_NUMBER"}}"""
        val screen = open()
        bar(screen, "Accepted")
        (page(screen).relationshipView!!.lastViewState as MemberAcceptedState).call()
        val contact = { screen.supportFragmentManager.findFragmentByTag("View Contact New") as ViewContactDialogFragment2? }
        waitFor { contact()?.view?.findViewById<View>(R.id.secondary_button) != null }
        contact()!!.requireView().findViewById<View>(R.id.secondary_button).performClick()
        waitFor { screen.supportFragmentManager.findFragmentByTag("Send Sms")?.view != null }

        val sheet = screen.supportFragmentManager.findFragmentByTag("Send Sms") as SendSmsBottomSheet
        assertEquals("Send an SMS to her", sheet.requireView().findViewById<TextView>(R.id.sms_title).text.toString())
        val message = sheet.requireView().findViewById<EditText>(R.id.sms_message)
        assertEquals("Hi Asha, I liked your profile.", message.text.toString())
        message.setText("Hi Asha, may I call you?")
        sheet.requireView().findViewById<View>(R.id.btn_send_sms).performClick()
        val sms = request("/api/sms/")
        assertEquals("POST /api/sms/ME7/submit", "${sms.method} ${sms.path}")
        val body = sms.body.readUtf8()
        assertTrue(body, body.contains("Hi Asha, may I call you?") && body.contains("SH42"))
    }

    // ProfileCache's reads of the profile the page keeps: the profile-viewed report (MarkAsViewedTracker, one of the
    // app's trackers) sends the profile's relationship from its state (profileState); a refusal's label names the
    // profile (its name and gender, ProfileRepositoryImpl.getError).
    @Test
    fun theKeptProfileGivesTheViewedReportAndTheRefusalLabel() {
        contactStatus = "profile_contacted"
        bar(open(), "Accept")
        val db = RoomAppDatabase.getDatabase(app)
        val worker = Executors.newSingleThreadExecutor()
        val viewed = MarkAsViewedTracker(db.profileDao(), AppExecutors(worker, worker, worker, worker, worker), RetrofitApiHelperImpl(),
            AppPreferenceHelper.getInstance(app))
        TrackerManager(setOf(viewed)).dispatch(mapOf("profile_id" to "SH42", "event_type" to "MARK_AS_VIEWED"))
        val report = request("/api/track/")
        assertEquals("POST /api/track/ME7/events", "${report.method} ${report.path}")
        assertTrue(report.body.readUtf8().contains("profile_contacted"))

        val label = worker.submit<String?> {
            db.errorLabels().insertAll(listOf(ErrorLabelMapping("connect_limit", "Limit", "{display_name_profile} has had {his_her} connects")))
            ProfileRepositoryImpl(ErrorLabelRepository(db.errorLabels()), ProfilePagingStore(), db.profileDao()).getError("SH42", "connect_limit").message
        }.get()
        assertEquals("Asha R has had her connects", label)
    }

    // A reminder the service refuses a free member (the gating layer, the member contacted today) pitches premium in
    // the premiumise reminder sheet: its remind-today line is hidden and View Plans opens the plans.
    @Test
    fun aGatedReminderShowsThePremiumiseSheetWhoseViewPlansOpensThePlans() {
        contactStatus = "member_contacted"
        val screen = open()
        bar(screen, "Zalvara chat")
        page(screen).relationshipView!!.onEvent(PremiumRemindGatingLayer(RelationshipActions.Reminder(false, listOf("CONTACTED_TODAY"))))
        waitFor { screen.supportFragmentManager.findFragmentByTag("PremiumiseReminderBottomSheet")?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("PremiumiseReminderBottomSheet") as PremiumiseReminderBottomSheet
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.txt_reminder_subtext).visibility)
        sheet.requireView().findViewById<View>(R.id.btnViewPlans).performClick()
        val plans = shadowOf(screen).nextStartedActivity
        assertEquals(ProductsAndPaymentsActivity::class.java.name, plans.component!!.className)
    }

    // A premium member's connect goes through the connect sheets (ConnectSheetPresenter over the stored draft settings):
    // the first connect's sheet sends the edited draft; the third's offers to keep the message, and a kept one is sent
    // at once from then on; past the third, the sheet's "from now on" box does the same.
    @Test
    fun aPremiumMembersConnectGoesThroughTheConnectSheets() {
        member(premium = true)
        val prefs = AppPreferenceHelper.getInstance(app)
        prefs.setConnectDraft("Hello, I liked your profile.")
        fun connect(): ProfileDetailActivity3 {
            contactStatus = "not_contacted"
            val screen = open()
            bar(screen, "Connect").findViewById<View>(R.id.mini_card_container).performClick()
            return screen
        }
        fun <T : View> ViewGroup.first(type: Class<T>): T = (0 until childCount).map { getChildAt(it) }.first { type.isInstance(it) }.let(type::cast)
        fun sheet(screen: ProfileDetailActivity3, tag: String): ViewGroup {
            waitFor { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView() as ViewGroup
        }

        var screen = connect()
        var view = sheet(screen, "connect_bottomsheet")
        assertTrue(screen.supportFragmentManager.findFragmentByTag("connect_bottomsheet") is ConnectBottomSheetRedesigned)
        assertEquals("Hello, I liked your profile.", view.first(EditText::class.java).text.toString())
        view.first(EditText::class.java).setText("Hello Asha")
        view.first(Button::class.java).performClick()
        assertTrue(request("/api/requests/").body.readUtf8().contains("Hello Asha"))
        waitFor { prefs.connectStatus.connectCount == 1 }
        assertEquals(ConnectStatus(ConnectStatus.EditBeforeConnect.Y, 1), prefs.connectStatus)

        prefs.setConnectCountStatus(ConnectStatus(ConnectStatus.EditBeforeConnect.Y, 2))
        screen = connect()
        view = sheet(screen, "connect_bottomsheet")
        assertTrue(screen.supportFragmentManager.findFragmentByTag("connect_bottomsheet") is ConnectBottomSheet2)
        view.getChildAt(view.childCount - 1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val confirm = sheet(screen, "Premium Connect")
        assertTrue(screen.supportFragmentManager.findFragmentByTag("Premium Connect") is MessageConfirmationBottomSheet)
        (1 until confirm.childCount).map { confirm.getChildAt(it) as Button }.first { it.text == "Yes" }.performClick()
        waitFor { prefs.connectStatus.editBeforeConnect == ConnectStatus.EditBeforeConnect.N }
        connect()
        assertTrue(request("/api/requests/").body.readUtf8().contains("Hello, I liked your profile."))

        prefs.setConnectCountStatus(ConnectStatus(ConnectStatus.EditBeforeConnect.Y, 3))
        screen = connect()
        view = sheet(screen, "connect_bottomsheet")
        assertTrue(screen.supportFragmentManager.findFragmentByTag("connect_bottomsheet") is ConnectBottomSheet3)
        view.first(CheckBox::class.java).isChecked = true
        view.getChildAt(view.childCount - 1).performClick()
        request("/api/requests/")
        waitFor { prefs.connectStatus.editBeforeConnect == ConnectStatus.EditBeforeConnect.N }
        assertEquals(ConnectStatus(ConnectStatus.EditBeforeConnect.N, 3), prefs.connectStatus)
    }
}
