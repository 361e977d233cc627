package com.zalvara.android.feature.login

import android.app.Application
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// MyApplication is not in the build yet (build/excluded/P1.txt), so the test runs on a plain Application.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {

    @Test
    fun loginFromTheSplashShowsTheFormAndSignUpLeadsBack() {
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getEditor().clear().commit()
        val splash = Robolectric.buildActivity(AchievementSplashActivity::class.java).setup().get()
        splash.btn_morph_login.performClick()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()

        val binding = login.binding
        assertEquals("Email ID / Mobile No.", binding.labelText.text.toString())
        assertEquals("Enter Email ID or Mobile No.", binding.emailInput.hint.toString())
        assertEquals("Forgot Password?", binding.forgotText.text.toString())
        assertEquals("Login", binding.loginButton.text.toString())
        assertTrue(NewLoginActivity.isActive())

        binding.signUpText.performClick()
        assertTrue(login.isFinishing)
    }
}
