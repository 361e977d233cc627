package com.zalvara.android.service

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRunner

/**
 * MyApplication's start registers the device id through DeviceIdWorker while no id (or the all-zero one) is stored. The
 * start's own worker may still be running here: it stores the same answer.
 */
@RunWith(StartRunner::class)
class DeviceIdWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // The preference helper is one instance for the whole test run: the next start finds no id again.
    @After
    fun forgetTheId() = AppPreferenceHelper.getInstance(app).setGAID(null)

    // WorkManager (one instance for the test run, as its singleton outlives a test) answers after the enqueues on its
    // serial task executor.
    private fun registrations() = WorkManager.getInstance(app).getWorkInfosByTag("DeviceIdWorker").get()

    // The worker runs on WorkManager's threads and is started from the main looper.
    private fun awaitFinished(id: java.util.UUID): WorkInfo {
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(app).getWorkInfoById(id).get()!!
            if (info.state.isFinished || System.currentTimeMillis() > until) return info
            Thread.sleep(20)
        }
    }

    @Test
    fun theStartRegistersTheDeviceIdAndTheAllZeroIdIsRegisteredAgain() {
        // The start found no id stored and handed the registration to WorkManager.
        val before = registrations().map { it.id }.toSet()
        assertTrue(before.isNotEmpty())

        // The all-zero id (ad tracking limited) is registered again: the worker stores what the device gives (here no
        // Play services, so no advertising id) and hands it on as DEVICE_ID.
        val prefs = AppPreferenceHelper.getInstance(app)
        prefs.setGAID(AppConstants.DEFAULT_DEVICEID)
        DeviceIdIntentService.startDeviceIdRegistration(app)
        val added = registrations().map { it.id }.filter { it !in before }
        assertEquals(1, added.size)
        assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(added.single()).state)
        assertNotEquals(AppConstants.DEFAULT_DEVICEID, prefs.getGAID())
        assertEquals(prefs.getGAID(), AppConstants.DEVICE_ID)
    }
}
