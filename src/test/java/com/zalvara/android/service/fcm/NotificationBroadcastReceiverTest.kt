/*
 * Seeds the accept count and accept member along with an interest count. It then sends an explicit
 * cancel broadcast for the ACCEPTS kind and checks that only the accept fields are reset.
 */
package com.zalvara.android.service.fcm

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.fcm.old.NotificationConstant
import com.zalvara.android.utils.initializers.DaggerInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A dismissed old-style notification reaches the manifest's receiver, which the component injects:
// the dismissed kind's count and member are cleared, the others are kept.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationBroadcastReceiverTest {

    @Test
    fun dismissingAnAcceptNotificationClearsItsCountOnly() {
        val app = RuntimeEnvironment.getApplication()
        // Constructed before the broadcast so that the receiver can be injected when it runs.
        DaggerInitializer(app)
        val prefs = AppPreferenceHelper.getInstance(app)
        prefs.setAcceptCount(3); prefs.setAcceptMemberId("SH1"); prefs.setInterestCount(2)

        // The explicit component addresses this receiver directly. The extra carries the enum
        // ordinal, so ACCEPTS is chosen by its position in `notifyType`.
        app.sendBroadcast(Intent(app, NotificationBroadcastReceiver::class.java).setAction("notification_cancelled")
            .putExtra("notification_type", NotificationConstant.notifyType.ACCEPTS.ordinal)
            .putExtra("type", "ACC").putExtra("tid", "T1").putExtra("evt_ref", "E1"))
        // Robolectric delivers the broadcast on the main looper, so `onReceive` runs only when the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, prefs.acceptCount)
        assertEquals("", prefs.acceptMemberId)
        // The interest count of 2 belongs to another kind and must survive the dismissal.
        assertEquals(2, prefs.interestCount)
    }
}
