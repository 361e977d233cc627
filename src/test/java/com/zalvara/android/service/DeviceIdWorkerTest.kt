package com.zalvara.android.service

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.StartRunner

/**
 * MyApplication's start hands the device-id registration to WorkManager as DeviceIdWorker while no id (or the all-zero
 * one) is stored. Under Robolectric the work stays enqueued: the harness leaves ApplicationInfo.processName unset (Android
 * sets it to the package), so WorkManager's greedy scheduler takes the process for a secondary one, and JobScheduler runs
 * no jobs here.
 */
@RunWith(StartRunner::class)
class DeviceIdWorkerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    // WorkManager's queries run after the enqueues on its serial task executor.
    private fun registrations() = WorkManager.getInstance(app).getWorkInfosByTag("DeviceIdWorker").get()

    // The preference helper is one instance for the whole test run: the next start finds no id again.
    @After
    fun forgetTheId() = AppPreferenceHelper.getInstance(app).setGAID(null)

    @Test
    fun theStartEnqueuesTheRegistrationUntilARealIdIsStored() {
        assertEquals(listOf(WorkInfo.State.ENQUEUED), registrations().map { it.state })

        // The all-zero id (ad tracking limited) is registered again.
        val prefs = AppPreferenceHelper.getInstance(app)
        prefs.setGAID(AppConstants.DEFAULT_DEVICEID)
        DeviceIdIntentService.startDeviceIdRegistration(app)
        assertEquals(2, registrations().size)

        // A stored id is kept: nothing more is enqueued.
        prefs.setGAID("6f1c1a52-3f6e-4a4c-9e55-2b0d1d2f8a10")
        DeviceIdIntentService.startDeviceIdRegistration(app)
        assertEquals(2, registrations().size)
    }
}
