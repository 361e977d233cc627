package app.push

import android.os.Looper
import androidx.work.WorkManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * A new push token handed to the app's FCM service: its RegistrationWorker stores it (and queues the device
 * registration, whose job Robolectric does not run).
 */
@RunWith(StartRunner::class)
class TokenRegistrationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aNewTokenIsStoredByTheRegistrationWorker() {
        Robolectric.setupService(ZalvaraFcmListenerService::class.java).onNewToken("token-1")
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag("RegistrationWorker").get()
        val until = System.currentTimeMillis() + 10_000
        while (work().any { !it.state.isFinished } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("token-1", AppPreferenceHelper.getInstance(app).fcmToken)
    }
}
