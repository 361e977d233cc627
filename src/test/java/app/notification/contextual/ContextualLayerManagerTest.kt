/*
 * Drives ContextualLayerManager with the shared preference helper, a NotificationManagerCompat and
 * a real FragmentActivity host. Between checks it changes the notification setting through the
 * Robolectric shadow of NotificationManager. Each manager is built for one bucket, and
 * showDrLanding is called only where shouldShowDrLanding is false.
 */
package app.notification.contextual

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The DR landing layer's rules: it shows in the experiment's bucket C while notifications are off, and not otherwise;
// the main screen's entry (isDrLandingEnabled) reads bucket B.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContextualLayerManagerTest {

    @Test
    fun theDrLandingWaitsForBucketCAndNotificationsOff() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferenceHelper.getInstance(app)
        val notifications = NotificationManagerCompat.from(app)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // Bucket C alone is not enough here, because notifications have not been turned off yet.
        assertFalse(ContextualLayerManager(prefs, ExperimentBucket.C).shouldShowDrLanding(notifications))
        ContextualLayerManager(prefs, ExperimentBucket.C).showDrLanding(host.supportFragmentManager, notifications)

        // Turns notifications off for the application, so NotificationManagerCompat reports them
        // disabled from here on.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        val bucketB = ContextualLayerManager(prefs, ExperimentBucket.B)
        assertFalse(bucketB.shouldShowDrLanding(notifications))
        assertTrue(bucketB.isDrLandingEnabled())
        bucketB.showDrLanding(host.supportFragmentManager, notifications)
        // Only bucket C with notifications off gives true.
        assertTrue(ContextualLayerManager(prefs, ExperimentBucket.C).shouldShowDrLanding(notifications))

        // Pending fragment transactions run first, so a sheet committed by either showDrLanding
        // call would be counted; none was added.
        host.supportFragmentManager.executePendingTransactions()
        assertEquals(0, host.supportFragmentManager.fragments.size)
    }
}
