package com.zaltedor.realtime_services.session

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.di3.AppModule
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder.SessionState
import com.zaltedor.data.communication_session.SessionResult
import com.zaltedor.routes.realtime_communication.SessionParams
import experiments.di.PreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

// A session as the program starts it: the component's launcher starts SessionService, which runs the session engine.
// The chat service (a stand-in) refuses the member's login, so the session ends there.
@RunWith(StartRunner::class)
class SessionServiceTest {

    @Test
    fun aSessionWhoseChatLoginIsRefusedEndsWithItsResultAndTheServiceStops() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        // The member's calling credentials, as the login and the app config store them.
        AppPreferenceHelper.getInstance(app).apply { zalvaraCallUserId = "SH123"; zalvaraCallPassword = "token-1"; fcmToken = "fcm-1" }
        PreferenceStore(app).apply { key = "AppConfig" }.saveData("zalvara_call", CallingConfigNetworkModel("app-1", "eu"))
        val component = app.provide() as AppModule
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val params = SessionParams.Initialize("T42", "Teldetra Rao", "https://img.example/t42.png", "conv-7", Mode.CHAT, wasFreeSession = true)

        runBlocking { with(component.sessionPermissionHelper()) { screen.initializeSession(params) } }
        val started = shadowOf(screen).nextStartedService
        assertEquals(SessionService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(SessionService::class.java, started).create().startCommand(0, 1).get()
        assertNotEquals(0, shadowOf(service).lastForegroundNotificationId)

        val holder = component.stateHolder()
        val result = runBlocking { withTimeout(10_000) { holder.sessionResults().first() } }
        assertEquals(SessionResult.Completed("conv-7", false, true, Mode.CHAT, true), result)
        for (i in 1..500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shadowOf(service).isStoppedBySelf) break
            Thread.sleep(10)
        }
        assertTrue(shadowOf(service).isStoppedBySelf && shadowOf(service).isForegroundStopped)
        assertEquals(SessionState.ActiveSessionState, holder.mutableSessionState().value)
    }
}
