/*
 * Follows the registration flow's ID screen as the main activity's FragmentNavigator opens it. The
 * test checks the request code and isRegFlow extra of the started intent, then builds the screen
 * from that intent. On the verify-profile page, select ID adds the select-ID layer with reg_flow
 * as its event reference, and skip finishes the screen. Teardown closes both activities and clears
 * the device id and preferences.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow

import android.os.Looper
import app.navigation3.FragmentNavigator
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity.RegDigitalIdVerificationActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment
import com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer.fragment.SelectIdToVerifyLayerFragment
import com.zalvara.android.ui.main.MainActivity
import com.zalvara.android.utils.constants.AppConstants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import start.StartRunner

/**
 * The registration flow's ID screen as the main screen's navigator opens it (openRegDigitalIdVerification, code 258):
 * its verify-profile page opens the select-ID layer, and skip closes the screen.
 */
@RunWith(StartRunner::class)
class RegDigitalIdVerificationTest {

    /**
     * Read once, when the test instance is built.
     */
    private val app = RuntimeEnvironment.getApplication()
    private var main: ActivityController<MainActivity>? = null
    private var screen: ActivityController<RegDigitalIdVerificationActivity>? = null

    @Test
    fun selectIdOpensTheIdLayerAndSkipCloses() {
        PreferenceUtil(app).setPreference("abc", "token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also { this.main = it }.setup().get()
        AppConstants.DEVICE_ID = null
        FragmentNavigator(main).openRegDigitalIdVerification()
        val started = shadowOf(main).nextStartedActivityForResult
        // nextStartedActivityForResult holds the launch with its request code, so both the code
        // and the intent's isRegFlow extra can be checked before the screen is built.
        assertEquals(258, started.requestCode)
        assertTrue(started.intent.getBooleanExtra("isRegFlow", false))

        // Built from the started intent, so isRegFlow reaches the screen.
        val activity = Robolectric.buildActivity(RegDigitalIdVerificationActivity::class.java, started.intent)
            .also { screen = it }.setup().get()
        // The screen must open with exactly one fragment, the verify-profile page.
        val page = activity.supportFragmentManager.fragments.single() as RegVerifyProfileFragment
        assertEquals("Verify your profile", page.binding.tvVerifyProfileTitle.text.toString())

        page.binding.btnSelectId.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The layer is added to the page's child fragment manager, not to the activity's.
        val layer = page.childFragmentManager.findFragmentByTag("SelectIdToVerifyLayerFragment") as SelectIdToVerifyLayerFragment
        assertEquals("reg_flow", layer.requireArguments().getString("event_reference"))

        page.binding.btnSkip.performClick()
        // isFinishing is checked right after the click, with no idle in between.
        assertTrue(activity.isFinishing)
    }

    @After
    fun closeAndLogOut() {
        // The screen goes down before the main activity that launched it.
        screen?.pause()?.stop()?.destroy()
        main?.pause()?.stop()?.destroy()
        AppConstants.DEVICE_ID = null
        PreferenceUtil(app).getEditor().clear().commit()
    }
}
