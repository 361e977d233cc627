/*
 * Checks whether the Matches page adds the become-verified-member layer. The before-step writes a
 * logged-in member and a view config whose dock enables digitalid_verification. openMatches stores
 * the blue tick details, waits for the DeviceIdWorker, sets the device id, starts the main
 * activity and taps Matches. Each test then looks the layer up by tag among the tab container's
 * child fragments, and the pending case also presses Verify now. The after-step tears the activity
 * down and clears preferences and the device id, so the next test starts logged out.
 */
package com.zalvara.android.feature.digital_id_verification

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.work.WorkManager
import app.viewconfig.ViewConfig
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeVerifiedMemberLayerFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.feature.matches.revamp.ProfileListContainerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/**
 * The digital ID layer as the Matches page shows it to a member whose stored view config asks for it and whose blue tick
 * verification is pending: Verify now opens the select-ID layer.
 */
@RunWith(StartRunner::class)
class BecomeVerifiedMemberLayerTest {
    /**
     * Kept so closeAndLogOut can take the activity down; it stays null if openMatches fails before
     * building it.
     */
    private var main: ActivityController<MainActivity>? = null
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loggedInMember() {
        // Puts a helper built on this test's application into the static appPreferenceHelper field
        // by reflection, before the getInstance calls below and in openMatches.
        AppPreferenceHelper::class.java.getDeclaredField("appPreferenceHelper").apply { isAccessible = true }.set(null, AppPreferenceHelper(app))
        PreferenceUtil(app).setPreference("abc", "token")
        PreferenceUtil(app).setPreference("logger_memberlogin", "ME7")
        // commit writes synchronously, so the login is stored before the test goes on.
        app.getSharedPreferences("application_storage", Context.MODE_PRIVATE).edit().putString("auth_member_login", "ME7").commit()
        AppPreferenceHelper.getInstance(app).viewConfig = ViewConfig(dock = mapOf("digitalid_verification" to true))
    }

    @After
    fun closeAndLogOut() {
        main?.pause()?.stop()?.destroy()
        PreferenceUtil(app).getEditor().clear().commit()
        // DEVICE_ID is static and openMatches sets it, so without this reset the next test would
        // start with device-1.
        AppConstants.DEVICE_ID = null
    }

    private fun openMatches(details: BlueTickVerificationDetails): ProfileListContainerFragment {
        AppPreferenceHelper.getInstance(app).saveBlueTickVerificationDetails(details)
        // The layer's tracking sends the device id, which the start's DeviceIdWorker hands on as none here.
        val until = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfosByTag("DeviceIdWorker").get().any { !it.state.isFinished } &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        AppConstants.DEVICE_ID = "device-1"
        // setup takes the activity through create, start and resume; the controller goes into the
        // field for teardown.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        main.findViewById<View>(R.id.rlMatches).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The second idle runs tasks that the first idle's work posted.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the frame container holds some other fragment after the
        // Matches tap.
        return main.supportFragmentManager.findFragmentById(R.id.frame_container) as ProfileListContainerFragment
    }

    @Test
    fun aPendingMemberGetsTheLayerAndVerifyNowOpensTheIdChoice() {
        val tabs = openMatches(BlueTickVerificationDetails.NotPaidDetails)
        val layer = tabs.childFragmentManager.findFragmentByTag(BecomeVerifiedMemberLayerFragment.TAG) as BecomeVerifiedMemberLayerFragment
        assertEquals("Verify Now", layer.binding.verifyButton.text.toString())
        // A positive stored timestamp shows that the layer recorded when it was shown.
        assertTrue(AppPreferenceHelper.getInstance(app).getIdVerificationDockShownTimeStamp() > 0)

        layer.binding.verifyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Matched by type rather than by tag, so only the select-ID layer's presence is checked.
        assertTrue(tabs.childFragmentManager.fragments.any { it is SelectIdToVerifyLayerFragment })
        assertNull(tabs.childFragmentManager.findFragmentByTag(BecomeVerifiedMemberLayerFragment.TAG))
    }

    @Test
    fun aVerifiedMemberGetsNoLayer() {
        val tabs = openMatches(BlueTickVerificationDetails.VerifiedDetails)
        assertNull(tabs.childFragmentManager.findFragmentByTag(BecomeVerifiedMemberLayerFragment.TAG))
    }
}
