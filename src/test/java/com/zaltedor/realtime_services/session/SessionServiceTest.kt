package com.zaltedor.realtime_services.session

import android.app.Notification
import android.os.Looper
import com.zalvara.android.MyApplication
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.DefaultCommunicationSessionStateHolder
import com.zaltedor.data.communication_session.SessionResult
import com.zaltedor.launchers.realtime_communications.SessionPermissionLauncher
import com.zaltedor.routes.realtime_communication.SessionParams
import experiments.di.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

// A session as the program starts it: the launcher starts SessionService, which runs the astro component's session engine.
@RunWith(StartRunner::class)
class SessionServiceTest {

    @Test
    fun aSessionRunsInTheServiceUntilTheEngineEndsItThenTheServiceStops() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The member's chat credentials as the app config stores them; the chat service refuses the login.
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        val screen = Robolectric.buildActivity(CommunicationSessionActivity::class.java).setup().get()
        val params = SessionParams.Initialize("T42", "Teldetra Rao", "https://img.example/t42.png", "conv-7", Mode.CHAT, wasFreeSession = true)

        runBlocking { with(SessionPermissionLauncher()) { screen.initializeSession(params) } }
        val started = shadowOf(screen).nextStartedService
        assertEquals(SessionService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(SessionService::class.java, started).create().startCommand(0, 1).get()
        assertEquals("Teldetra Rao", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        val holder = app.provide().sessionStateHolder as DefaultCommunicationSessionStateHolder
        val result = runBlocking { withTimeout(20_000) { holder.sessionResults().first() } }
        assertEquals(SessionResult.Completed("conv-7", false, true, Mode.CHAT, true), result)
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(service).isStoppedBySelf) break
            Thread.sleep(10)
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
