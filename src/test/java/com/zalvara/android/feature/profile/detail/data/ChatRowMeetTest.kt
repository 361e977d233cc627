package com.zalvara.android.feature.profile.detail.data

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di5.InjectorHolder
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.CannotMeetBottomSheet
import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.main.ChatScreenContainerFragment
import com.zalvara.android.ui.main.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

// A chat row's call reads the profile's meet settings (Profile.video, the stored video settings): a profile that can meet
// now is called, one whose preferred time is another is told by its time. The row's profile read (ProfileDaoImpl) takes
// the settings from the meet_settings rows that it joins; no file writes them (the meets' online members), so the test
// puts them there.
@RunWith(StartRunner::class)
class ChatRowMeetTest {
    companion object {
        private val server = MockWebServer()

        @BeforeClass @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse =
                    if (request.path!!.startsWith("/api/profiles/SH77/messages/v1"))
                        MockResponse().setBody("""{"profiles":[${chat("SH1", "Asha")},${chat("SH2", "Meera")}],"paginator":{"page":1}}""")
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

        private fun chat(id: String, name: String) = """{"basic":{"age":29,"display_name":"$name","gender":"Female","username":"$id"},
            "account":{"astro_profile":false,"hidden":false,"memberlogin":"$id","membership":[],"membership_tag":"","posted_by":"Self","screened":true},
            "brief_info":{"age":"29","height":"5'4\"","mother_tongue":"Tamil","location":"Chennai"},"chat_details":{},"other":{"se":""},
            "photo_details":{"display_status":"","photos":[],"status":""},"sections":[],"verification":{"shield_state":"GREEN","verified_proofs":[]},
            "relationship_actions":{"can_cancel":false,"can_chat":true,"can_send_reminder":false,"contactstatus":"","maybe":false,"ignored":false,"can_communicate":true}}"""
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null

    private fun idleUntil(done: () -> Boolean) {
        for (i in 1..1000) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun aChatRowsCallFollowsTheProfilesMeetSettings() {
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).getEditor().clear().putString("abc", "token-9").putString("logger_memberlogin", "SH77").commit()
        app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"account":{"memberlogin":"SH77","is_premium":true}}""").commit()
        AppPreferenceHelper.getInstance(app).setZalvaraMeetSettings("""{"videoEnable":true,"voiceEnable":true}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        for ((id, status, canMeet) in listOf(Triple("SH1", "can_meet", 1), Triple("SH2", "time_mismatch", 0)))
            InjectorHolder.injector.getDatabase().openHelper.writableDatabase.execSQL(
                "INSERT OR REPLACE INTO meet_settings (profileId, videostatus, videopreferredTime, videocanMeet, videocanMeetGamified, audiocanMeet, audiocanMeetGamified) VALUES (?, ?, ?, ?, 0, 0, 0)",
                arrayOf<Any>(id, status, "8 PM - 10 PM", canMeet))
        main.findViewById<View>(R.id.rlChat).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.findFragmentById(R.id.frame_container) as ChatScreenContainerFragment
        val list = tab.childFragmentManager.fragments.filterIsInstance<RecentChatFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun row(i: Int) = list.getChildAt(i)
        idleUntil { list.layout(0, 0, 1080, 1920); row(1)?.findViewById<TextView>(R.id.textProfileName)?.text.toString() == "Meera" }

        // No file gives the call button's icon flag, so the button stays hidden: its click is what a shown one would do.
        row(0).findViewById<View>(R.id.buttonCall).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(VideoCallActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        row(1).findViewById<View>(R.id.buttonCall).performClick()
        idleUntil { main.supportFragmentManager.findFragmentByTag("cant_meet") != null }
        val sheet = main.supportFragmentManager.findFragmentByTag("cant_meet") as CannotMeetBottomSheet
        val message = sheet.requireView().findViewById<TextView>(R.id.sheetMessage).text.toString()
        assertTrue(message, message.contains("Meera") && message.contains("8 PM - 10 PM"))
    }

    @After
    fun logOut() {
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
        app.getSharedPreferences("MemberRepo", 0).edit().clear().commit()
    }
}
