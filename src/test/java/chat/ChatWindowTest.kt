package chat

import android.Manifest
import android.app.Activity
import com.google.gson.Gson
import com.zalvara.android.feature.chat.CannotMeetBottomSheet
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.model.VideoSettings
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import com.cometchat.chat.core.CometChat
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.chat.message.ReportMisuseInput
import app.chat4.ChatMessage
import app.chat.connection.ConnectionSetting
import androidx.work.WorkManager
import com.zalvara.android.feature.chat.data.chat_message.repository.work.ChatReconnectionWork
import java.io.IOException
import java.net.ServerSocket
import app.prefs.SharedPreferencesLocalStorage
import chat.freechat.FreeChatLocalStore
import app.chat.message.ShowReportMisuseScreen
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import di.factories.TrackingParams
import org.json.JSONObject
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.chat.meet.receivers.CallType
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.data.Dao.ErrorLabelMapping
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.member_chat.PrivateChatActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import okio.ByteString.Companion.decodeBase64
import start.await
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatFullImageViewActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import start.StartRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

// A logged-in member opens a chat from the chat tab: the chat window's list shows the messages the server answers for
// the profile as rows; a message the member sends is stored from the member to the profile and listed after them.
@RunWith(StartRunner::class)
class ChatWindowTest {
    companion object {
        private val server = MockWebServer()
        @Volatile private var messages = MockResponse()
        @Volatile private var allowChat = MockResponse().setResponseCode(404)
        /** The chat's profile's call settings as the server gives them with the profile (JSON members after a comma). */
        @Volatile private var callSettings = ""
        private val requests = LinkedBlockingQueue<RecordedRequest>()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path!!.startsWith("/api/profiles/SH77/messages/v1")) MockResponse().setBody(
                        """{"profiles":[{"basic":{"age":29,"display_name":"Asha","gender":"Female","username":"SH1"},
                        "account":{"astro_profile":false,"hidden":false,"memberlogin":"SH1","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
                        "brief_info":{"age":"29","height":"5'4\"","mother_tongue":"Tamil","location":"Chennai"},"chat_details":{},"other":{"se":""},
                        "photo_details":{"display_status":"","photos":[],"status":""},"sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]},
                        "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true},
                        "unread_chat_count":0,"hide_message":false$callSettings}],"paginator":{"page":1}}""")
                    else if (request.path!!.startsWith("/api/messages/SH77")) messages.also { requests += request }
                    else if (request.path!!.startsWith("/api/chat/SH77/allow")) allowChat.also { requests += request }
                    else if (request.path!!.startsWith("/api/misuse/SH77")) MockResponse().setBody("""{"data":{"helpdeskid":7}}""").also { requests += request }
                    else if (request.path!!.startsWith("/api/intents/SH77")) MockResponse().setResponseCode(404).also { requests += request }
                    else if (request.path!!.startsWith("/images/")) MockResponse().setBody(Buffer().write(
                        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==".decodeBase64()!!))
                    else MockResponse().setResponseCode(404)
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
    private var main: ActivityController<MainActivity>? = null
    private var chat: ActivityController<PrivateChatActivity>? = null
    private var premium = false

    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..1000) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    private fun openChatTab(): RecentChatFragment {
        requests.clear()
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"account":{"memberlogin":"SH77","is_premium":$premium},"basic":{"gender":"Male"}}""").commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
        val page = tab.childFragmentManager.fragments.filterIsInstance<RecentChatFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A row opens its chat once its profile is shown.
        idleUntil { list.layout(0, 0, 1080, 1920); list.getChildAt(0)?.findViewById<TextView>(R.id.textProfileName)?.text.toString() == "Asha" }
        return page
    }

    private fun openChatIntent(): Intent {
        val list = openChatTab().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(0).findViewById<View>(R.id.chatProfileListItemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main!!.get()).nextStartedActivity
    }

    private fun openChatWithAsha(): PrivateChatActivity =
        Robolectric.buildActivity(PrivateChatActivity::class.java, openChatIntent()).also { chat = it }.setup().get()

    /** What the message store holds of the chat with SH1. */
    private fun stored(): List<ChatMessage> {
        var messages: List<ChatMessage>? = null
        InjectorHolder.injector.chatMessageRepository().observeMessagesWithLoading("SH1").first.observeForever { messages = it }
        idleUntil { messages != null }
        return messages!!
    }

    /** The texts of the window list's message rows, top to bottom (a row pads its text with spaces for its time). */
    private fun PrivateChatActivity.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView).apply { layout(0, 0, 1080, 1920) }
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.messageText)?.text?.toString()?.trim() }
    }

    private fun PrivateChatActivity.send(text: String) {
        findViewById<EditText>(R.id.messageInput).setText(text)
        findViewById<View>(R.id.sendButton).performClick()
    }

    @Test
    fun theChatWindowListsTheConversationAndAMessageSent() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[{"message_id":"m1","from":"SH1","to":"SH77","message_text":"Hi there"}],"hide_message":false}}}""")
        val window = openChatWithAsha()
        assertEquals("Asha", window.findViewById<TextView>(R.id.chatTitle).text.toString())
        idleUntil { window.rows().isNotEmpty() }
        assertEquals(listOf("Hi there"), window.rows())
        val request = requests.poll(5, TimeUnit.SECONDS)!!
        assertEquals("SH1", request.requestUrl!!.queryParameter("recipient_ids"))
        assertEquals("token-9", request.getHeader("X-Access-Token"))

        window.send("  Hello Asha  ")
        idleUntil { window.rows().size == 2 }
        assertEquals(listOf("Hi there", "Hello Asha"), window.rows())
        assertEquals("", window.findViewById<EditText>(R.id.messageInput).text.toString())
        val sent = stored().single { it.messageText == "Hello Asha" }
        assertEquals(listOf("SH77", "SH1"), listOf(sent.from, sent.to))
    }

    /** An image that the profile sends is listed as its image row; a tap on the loaded image opens it full screen. */
    @Test
    fun anImageMessageOpensFullScreen() {
        val url = server.url("/images/a.png").toString()
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[{"message_id":"m2","from":"SH1","to":"SH77","message_text":"",
            "message_type":"image","media_url":"$url"}],"hide_message":false}}}""")
        val window = openChatWithAsha()
        val list = window.findViewById<RecyclerView>(R.id.recyclerView)
        // The row takes taps once its image has loaded.
        val image = await({
            list.layout(0, 0, 1080, 1920)
            window.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.ivChatMessage) }.firstOrNull()
        }) { it != null && it.hasOnClickListeners() }!!
        image.performClick()
        val full = shadowOf(window).nextStartedActivity
        assertEquals(ChatFullImageViewActivity::class.java.name, full.component!!.className)
        assertEquals(url, full.getStringExtra(ChatFullImageViewActivity.imageUrlKey))
    }

    /** A text that the profile follows within a minute with a file is drawn in one run with it: no avatar beside the text. */
    @Test
    fun aProfilesTextFollowedByItsFileIsOneRun() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[{"message_id":"m4","from":"SH1","to":"SH77","message_text":"",
            "message_type":"file","media_url":"${server.url("/files/a.pdf")}"},
            {"message_id":"m5","from":"SH1","to":"SH77","message_text":"See the file"}],"hide_message":false}}}""")
        val window = openChatWithAsha()
        idleUntil { "See the file" in window.rows() }
        val list = window.findViewById<RecyclerView>(R.id.recyclerView)
        val text = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.messageText)?.text?.toString()?.trim() == "See the file" }
        assertEquals(View.INVISIBLE, text.findViewById<View>(R.id.avatarImage).visibility)
    }

    /** A call that the messages API answers is listed as its call row: how it ended, and for how long. */
    @Test
    fun aCallFromTheMessagesApiShowsAsItsCallRow() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[{"message_id":"m3","from":"SH77","to":"SH1","message_text":"Video call",
            "message_type":"video_call","meeting_status":"success_call_member","meeting_duration":"312"}],"hide_message":false}}}""")
        val list = openChatWithAsha().findViewById<RecyclerView>(R.id.recyclerView)
        fun call() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTime) }.firstOrNull()
        idleUntil { list.layout(0, 0, 1080, 1920); call() != null }
        assertEquals("5m", call()!!.text.toString())
    }

    private fun reconnections() =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(ChatReconnectionWork.NAME).get().filter { !it.state.isFinished }.map { it.id }

    private fun allowRequest() = generateSequence { requests.poll(5, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/api/chat/") }

    /**
     * A message that the server's allow-chat rule allows is kept and handed to the chat connection: with the chat
     * server out of reach (its link closed on an error), the connection sets its reconnection again.
     */
    @Test
    fun aMessageTheServerAllowsGoesToTheChatConnection() {
        messages = MockResponse().setBody("""{"data":{}}""")
        allowChat = MockResponse().setBody("""{"data":{"code":"200","allowed":"Y","is_free_chat_allowed":"N"}}""")
        val window = openChatWithAsha()
        val connection = InjectorHolder.injector.chatConnection()
        connection.connect(ConnectionSetting("SH77", "localhost", "android", ServerSocket(0).use { it.localPort }, "secret", "token-9"))
        connection.connectionClosedOnError(IOException("stream closed"))
        idleUntil { reconnections().isNotEmpty() }
        val before = reconnections().single()

        window.send("Hello Asha")
        val allow = allowRequest()
        assertEquals(listOf("out", "SH1"), listOf(allow.requestUrl!!.queryParameter("direction"), allow.requestUrl!!.queryParameter("profileid")))
        idleUntil { reconnections().singleOrNull().let { it != null && it != before } }
        assertNotEquals(before, reconnections().single())
        assertEquals("Hello Asha", stored().single().messageText)
        connection.logout()
    }

    /** A message that the rule refuses with the upgrade code is taken out of the conversation again, and sending stays off. */
    @Test
    fun aMessageTheServerRefusesIsNotKept() {
        messages = MockResponse().setBody("""{"data":{}}""")
        allowChat = MockResponse().setBody("""{"data":{"code":"152","allowed":"N","is_free_chat_allowed":"N"}}""")
        val window = openChatWithAsha()
        window.send("Hello Asha")
        allowRequest()
        val send = window.findViewById<View>(R.id.sendButton)
        idleUntil { !send.isEnabled }
        assertEquals(listOf<ChatMessage>(), stored())
        assertEquals(listOf(false, false), listOf(send.isEnabled, window.findViewById<View>(R.id.messageInput).isEnabled))
    }

    /** A refusal whose code has no text of its own (150, an unauthorised member) says in a toast that it was not sent. */
    @Test
    fun aRefusalWithNoTextSaysTheMessageWasNotSent() {
        messages = MockResponse().setBody("""{"data":{}}""")
        allowChat = MockResponse().setBody("""{"data":{"code":"150","allowed":"N","is_free_chat_allowed":"N"}}""")
        val window = openChatWithAsha()
        window.send("Hello Asha")
        idleUntil { ShadowToast.showedToast("Your message could not be sent") }
        assertTrue(ShadowToast.showedToast("Your message could not be sent"))
        assertEquals(false, window.findViewById<View>(R.id.sendButton).isEnabled)
    }

    /** A refusal whose code has a text (153, the member declined) shows the error label's text with the profile's name. */
    @Test
    fun aRefusalShowsItsCodesText() {
        thread { RoomAppDatabase.getDatabase(app).errorLabels().insertAll(listOf(ErrorLabelMapping("chat_window_member_declined", "",
            "You declined {display_name_profile}'s invitation, so {he_she} gets no messages."))) }.join()
        messages = MockResponse().setBody("""{"data":{}}""")
        allowChat = MockResponse().setBody("""{"data":{"code":"153","allowed":"N","is_free_chat_allowed":"N"}}""")
        val window = openChatWithAsha()
        window.send("Hello Asha")
        val error = window.findViewById<TextView>(R.id.tvErrorMessage)
        idleUntil { error.visibility == View.VISIBLE }
        assertEquals("You declined Asha's invitation, so she gets no messages.", error.text.toString())
        assertEquals(false, window.findViewById<EditText>(R.id.messageInput).isEnabled)
    }

    /** The cut-off that the server answers is kept for the chat: the next opening asks only for what is newer. */
    @Test
    fun reopeningAChatAsksFromTheLastCutOff() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[],"cut_off_criteria":1700}}}""")
        val opened = openChatIntent()
        Robolectric.buildActivity(PrivateChatActivity::class.java, opened).setup()
        assertEquals(null, requests.poll(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("cut_off_criteria"))
        idleUntil {
            var saved = false
            thread { saved = RoomAppDatabase.getDatabase(app).chatsPaginationIndexDao().getPaginationIndex("SH1") != null }.join()
            saved
        }
        Robolectric.buildActivity(PrivateChatActivity::class.java, opened).also { chat = it }.setup()
        assertEquals("gteq:1700", requests.poll(5, TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("cut_off_criteria"))
    }

    @Test
    fun aRefusedConversationSaysWhy() {
        messages = MockResponse().setResponseCode(500).setBody("""{"error":{"message":"Try again later"}}""")
        openChatWithAsha()
        idleUntil { ShadowToast.showedToast("Try again later") }
        assertTrue(ShadowToast.showedToast("Try again later"))
    }

    /** Only trimmed text of 1 to 1023 characters is sent; a blank or over-long message stays in the input. */
    @Test
    fun blankOrOverLongMessagesAreNotSent() {
        messages = MockResponse().setBody("""{"data":{}}""")
        val window = openChatWithAsha()
        window.send("   ")
        window.send("x".repeat(1024))
        window.send("y".repeat(1023))
        idleUntil { window.rows().isNotEmpty() }
        assertEquals(listOf("y".repeat(1023)), window.rows())
        assertEquals(1, stored().size)
    }

    /** The free-message allowance that the server answers with a chat is kept as the member's free-chat counts. */
    @Test
    fun aChatsFreeMessageAllowanceIsKept() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[],"free_chat":{"consumed":1,"message_limit":4,"remaining":3}}}}""")
        openChatWithAsha()
        val counts = FreeChatLocalStore(SharedPreferencesLocalStorage(app.getSharedPreferences("application_storage", 0)))
        idleUntil { counts.remainingMessageCount == 3 }
        assertEquals(listOf(3, true, false), listOf(counts.remainingMessageCount, counts.hasConsumedFreeMessages(), counts.hasRemainingFreeChats()))
    }

    /** A chat link with a profile opens the chat window with that profile. */
    @Test
    fun aChatLinkOpensTheChatWithItsProfile() {
        messages = MockResponse().setBody("""{"data":{}}""")
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77")
            .putString("logger_memberstatus", "Active").commit()
        app.getSharedPreferences("application_storage", 0).edit().putString("auth_member_login", "SH77").commit()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("acmeapp://dl?https://www.zalvara.example/chat?profileid=SH1")).setPackage(app.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).also { this.main = it }.setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PrivateChatActivity::class.java.name, opened?.component?.className)
        assertEquals("SH1", opened.getStringExtra("memberlogin"))
    }

    /** A misuse report that the report screen returns for a chat's profile is filed with the server. */
    @Test
    fun aReportFromTheChatListIsFiled() {
        val page = openChatTab()
        page.onActionStateReceived(ShowReportMisuseScreen(ReportMisuseInput("SH1", mapOf(), TrackingParams(profileType = ProfileTypeConstants.recent_chat))))
        val report = shadowOf(main!!.get()).nextStartedActivityForResult
        assertEquals(ReportMisuseActivity::class.java.name, report.intent.component!!.className)
        shadowOf(main!!.get()).receiveResult(report.intent, Activity.RESULT_OK,
            Intent().putExtra("category", "Fake profile").putExtra("message", "Asks for money"))

        val request = generateSequence { requests.poll(5, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/api/misuse/") }
        assertEquals("POST", request.method)
        val data = JSONObject(request.body.readUtf8()).getJSONObject("data")
        assertEquals(listOf("SH1", "Fake profile", "Asks for money", "report"),
            listOf(data.getString("profileid"), data.getString("category"), data.getString("message"), data.getString("type")))
    }

    /**
     * The chat window's action bar offers a video call to a profile that takes video calls at another time (its video
     * meet status is a time mismatch), and no voice call; with the member's video calls off, the call asks for the
     * meet settings first, as the call launch does.
     */
    @Test
    fun aVideoCallFromTheChatWindowAsksForTheMeetSettings() {
        messages = MockResponse().setBody("""{"data":{}}""")
        callSettings = ""","video":{"status":"time_mismatch","preferred_time":"Evening","can_meet":false}"""
        val intent = openChatIntent()
        val window = Robolectric.buildActivity(PrivateChatActivity::class.java, intent).also { chat = it }.setup().get()
        val menu = window.findViewById<Toolbar>(R.id.chatToolbar).menu
        idleUntil { menu.findItem(R.id.menu_video_call)?.isVisible == true }
        val calls = listOf(R.id.menu_video_call, R.id.menu_video_call_online, R.id.menu_voice_call, R.id.menu_voice_call_online)
        assertEquals(listOf(true, false, false, false), calls.map { menu.findItem(it).isVisible })

        PreferenceUtil(app).getEditor().putString("logger_premium", "true").commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        menu.performIdentifierAction(R.id.menu_video_call, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = window.supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().single()
        assertEquals(CallType.Video, sheet.requireArguments().getSerializable("call_type"))

        // Allowed, a call outside the profile's preferred time says so instead of calling.
        sheet.requireView().findViewById<View>(R.id.sheetPositive).performClick()
        fun cannotMeet() = (window.supportFragmentManager.findFragmentByTag("cant_meet") as? CannotMeetBottomSheet)?.view
        idleUntil { cannotMeet() != null }
        assertEquals(window.getString(R.string.cannot_meet_time, "Asha", "Evening"), cannotMeet()!!.findViewById<TextView>(R.id.sheetMessage).text.toString())
        assertEquals(null, shadowOf(window).peekNextStartedActivity())
    }

    /** A premium member taps the window's call [item] for a profile whose call [settings] the server gives, and allows the call type on the settings sheet. */
    private fun allowCall(settings: String, item: Int): PrivateChatActivity {
        messages = MockResponse().setBody("""{"data":{}}""")
        callSettings = settings
        val intent = openChatIntent()
        PreferenceUtil(app).getEditor().putString("logger_premium", "true").commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val window = Robolectric.buildActivity(PrivateChatActivity::class.java, intent).also { chat = it }.setup().get()
        val menu = window.findViewById<Toolbar>(R.id.chatToolbar).menu
        idleUntil { menu.findItem(item)?.isVisible == true }
        menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        window.supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().single()
            .requireView().findViewById<View>(R.id.sheetPositive).performClick()
        return window
    }

    /** What the call screen shows once the main looper has run what is due. */
    private fun VideoCallActivity.shows(): String {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewById<TextView>(R.id.callTitle).text.toString()
    }

    private val canMeet = ""","video":{"status":"can_meet","can_meet":true},"audio":{"status":"can_meet","can_meet":true}"""

    /**
     * For a profile whose served call settings can meet now, the window's online call items show; a premium member taps
     * the video one, allows video calls on the settings sheet (saved on), and the call screen calls the profile: Asha
     * answers and hangs up (the test's own calls on the call engine's stand-in).
     */
    @Test
    fun aVideoCallFromTheChatWindowsItemIsMadeAndEnds() {
        val window = allowCall(canMeet, R.id.menu_video_call_online)
        val calls = listOf(R.id.menu_video_call, R.id.menu_video_call_online, R.id.menu_voice_call, R.id.menu_voice_call_online)
        assertEquals(listOf(false, true, false, true), calls.map { window.findViewById<Toolbar>(R.id.chatToolbar).menu.findItem(it).isVisible })
        idleUntil { shadowOf(window).peekNextStartedActivity() != null }
        val started = shadowOf(window).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("SH1", CallType.Video), (started.getSerializableExtra("call_details") as CallDetails).let { listOf(it.profileId, it.callType) })
        idleUntil { AppPreferenceHelper.getInstance(app).getZalvaraMeetSettings().contains("videoEnable") }
        assertEquals(true, Gson().fromJson(AppPreferenceHelper.getInstance(app).getZalvaraMeetSettings(), VideoSettings::class.java).videoEnable)

        val call = Robolectric.buildActivity(VideoCallActivity::class.java, started).setup().get()
        assertEquals("Calling Asha", call.shows())
        CometChat.answerOutgoingCall()
        assertEquals("On a call with Asha", call.shows())
        CometChat.endActiveCall()
        assertEquals("Call with Asha ended", call.shows())
        call.findViewById<View>(R.id.endCall).performClick()
        assertTrue(call.isFinishing)
    }

    /**
     * The chat row of a profile that can meet shows its call button for the call type that the row chooses (voice, as the
     * profile takes voice calls): a premium member's tap opens the voice call screen, which calls Asha; she answers, and
     * the member's End call ends the call.
     */
    @Test
    fun aVoiceCallFromTheChatRowsButtonIsMadeAndEnded() {
        callSettings = canMeet
        premium = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val row = openChatTab().requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        val button = row.findViewById<TextView>(R.id.buttonCall)
        assertEquals(listOf(View.VISIBLE, "voice"), listOf(button.visibility, button.text.toString()))

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main!!.get().supportFragmentManager.fragments.filterIsInstance<ZalvaraMeetSettingsBottomSheetFragment>().single()
            .requireView().findViewById<View>(R.id.sheetPositive).performClick()
        idleUntil { shadowOf(main!!.get()).peekNextStartedActivity() != null }
        val started = shadowOf(main!!.get()).nextStartedActivity
        assertEquals(VoiceCallActivity::class.java.name, started.component!!.className)

        val call = Robolectric.buildActivity(VoiceCallActivity::class.java, started).setup().get()
        assertEquals("Calling Asha", call.shows())
        CometChat.answerOutgoingCall()
        assertEquals("On a call with Asha", call.shows())
        call.findViewById<View>(R.id.endCall).performClick()
        assertEquals("Call with Asha ended", call.shows())
        assertEquals(null, CometChat.getActiveCall())
    }

    /** A profile whose served call settings cannot meet gets no call item in the window and no call button in its row. */
    @Test
    fun aProfileThatCannotMeetGetsNoCallItem() {
        messages = MockResponse().setBody("""{"data":{}}""")
        callSettings = ""","video":{"status":"not_allowed","can_meet":false},"audio":{"status":"not_allowed","can_meet":false}"""
        val page = openChatTab()
        val row = page.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.buttonCall).visibility)
        row.findViewById<View>(R.id.chatProfileListItemView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val window = Robolectric.buildActivity(PrivateChatActivity::class.java, shadowOf(main!!.get()).nextStartedActivity).also { chat = it }.setup().get()
        val menu = window.findViewById<Toolbar>(R.id.chatToolbar).menu
        idleUntil { menu.findItem(R.id.movetoprofiledetails)?.isVisible == true }
        val calls = listOf(R.id.menu_video_call, R.id.menu_video_call_online, R.id.menu_voice_call, R.id.menu_voice_call_online)
        assertEquals(listOf(false, false, false, false), calls.map { menu.findItem(it).isVisible })
    }

    /** The voice call item shows for a profile that takes voice calls at another time: allowed, voice calls are saved on and the call says when the profile takes them. */
    @Test
    fun aVoiceCallOutsideTheProfilesTimeSaysWhen() {
        val window = allowCall(""","audio":{"status":"time_mismatch","preferred_time":"Morning","can_meet":false}""", R.id.menu_voice_call)
        assertTrue(window.findViewById<Toolbar>(R.id.chatToolbar).menu.findItem(R.id.menu_voice_call).isVisible)
        fun cannotMeet() = (window.supportFragmentManager.findFragmentByTag("cant_meet") as? CannotMeetBottomSheet)?.view
        idleUntil { cannotMeet() != null }
        assertEquals(window.getString(R.string.cannot_meet_time, "Asha", "Morning"), cannotMeet()!!.findViewById<TextView>(R.id.sheetMessage).text.toString())
        idleUntil { AppPreferenceHelper.getInstance(app).getZalvaraMeetSettings().contains("voiceEnable") }
        assertEquals(true, Gson().fromJson(AppPreferenceHelper.getInstance(app).getZalvaraMeetSettings(), VideoSettings::class.java).voiceEnable)
        assertEquals(null, shadowOf(window).peekNextStartedActivity())
    }

    /** The action bar's View profile opens the chat's profile page, and Block sends the block of the profile. */
    @Test
    fun theChatWindowsMenuOpensTheProfileAndBlocksIt() {
        messages = MockResponse().setBody("""{"data":{}}""")
        val window = openChatWithAsha()
        val menu = window.findViewById<Toolbar>(R.id.chatToolbar).menu
        idleUntil { menu.findItem(R.id.movetoprofiledetails)?.isVisible == true }
        assertEquals(listOf(true, true), listOf(R.id.movetoprofiledetails, R.id.block_user).map { menu.findItem(it).isVisible })

        menu.performIdentifierAction(R.id.movetoprofiledetails, 0)
        val profile = shadowOf(window).nextStartedActivity
        assertEquals(listOf("SH1"), profile.getStringArrayListExtra("profiles"))
        assertEquals("chat", profile.getStringExtra("profile_type"))

        requests.clear()
        menu.performIdentifierAction(R.id.block_user, 0)
        val block = generateSequence { requests.poll(5, TimeUnit.SECONDS) }.first { it.path!!.startsWith("/api/intents/") }
        assertEquals("POST", block.method)
        assertTrue(block.body.readUtf8().let { it.contains("\"blocked\"") && it.contains("\"SH1\"") })
    }

    /** The block button of a call the member missed from the profile sends the block of the profile, as the action bar's Block does. */
    @Test
    fun aMissedCallRowsBlockButtonBlocksTheProfile() {
        messages = MockResponse().setBody("""{"data":{"SH1":{"messages":[{"message_id":"m6","from":"SH1","to":"SH77","message_text":"Missed video call",
            "message_type":"video_call","meeting_status":"missed_call_profile"}],"hide_message":false}}}""")
        val list = openChatWithAsha().findViewById<RecyclerView>(R.id.recyclerView)
        fun block() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.actionButton) }.firstOrNull()
        idleUntil { list.layout(0, 0, 1080, 1920); block()?.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.block_her), block()!!.text.toString())

        requests.clear()
        block()!!.performClick()
        val request = generateSequence { requests.poll(5, TimeUnit.SECONDS) }.firstOrNull { it.path!!.startsWith("/api/intents/") }
        assertEquals("POST", request?.method)
        assertTrue(request!!.body.readUtf8().let { it.contains("\"blocked\"") && it.contains("\"SH1\"") })
    }

    @After
    fun logOut() {
        chat?.pause()?.stop()?.destroy()
        allowChat = MockResponse().setResponseCode(404)
        callSettings = ""
        WorkManager.getInstance(app).cancelAllWork().result.get()
        RoomAppDatabase.destroyInstance()
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
        app.getSharedPreferences("MemberRepo", 0).edit().clear().commit()
        app.getSharedPreferences("application_storage", 0).edit().clear().commit()
    }
}
