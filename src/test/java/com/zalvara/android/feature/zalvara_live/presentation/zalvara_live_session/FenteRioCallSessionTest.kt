package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.di5.InjectorHolder
import com.cometchat.calls.core.CometChatCalls
import com.gujaratishaadi.android.R
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import start.StartRunner

/**
 * A live event's match gets its call page from the component's session fragment factory (what the room's container
 * page is given): the page shows the member matched and starts the call's session in the call engine.
 */
@RunWith(StartRunner::class)
class FenteRioCallSessionTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun forgetTheMember() {
        app.getSharedPreferences("MemberRepo", 0).edit().clear().commit()
    }

    @Test
    fun aMatchsCallPageShowsTheOtherMemberAndStartsTheSession() {
        app.getSharedPreferences("MemberRepo", 0).edit().putString("data", """{"account":{"memberlogin":"SH7"},
            "basic":{"display_name":"Asha","gender":"Female"},"photo_details":{"display_status":"","photos":[],"status":""}}""").commit()
        val page = InjectorHolder.injector.meetingFragmentFactory().createFragment(
            MeetingDetails(initiateCall = true, cometChatSessionId = "live-31-SH42", startTime = 0, endTime = 300),
            ProfileDetails("SH42", "Ravi"), "31",
        )
        val room = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        room.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals("Ravi", page.requireView().findViewById<TextView>(R.id.tvProfileName).text.toString())
        assertEquals("live-31-SH42", CometChatCalls.sessionsAsked().lastOrNull())
    }
}
