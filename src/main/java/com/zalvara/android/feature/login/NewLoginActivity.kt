package com.zalvara.android.feature.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LoginSceneBinding
import app.di4.AppExecutors
import app.di5.InjectorHolder
import app.home.ui.MainActivityIntents
import app.login.api.InputHelper
import app.login.api.LoginDataSource
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity
import com.zalvara.android.tracking.LOGIN_SCREEN_EVENTS
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zaltedor.core.webview.WebViewActivity

/**
 * The login screen the splash opens: email id or mobile number and password. "Log in" sends them to the
 * backend through the login rules (LoginLogic); a member whose profile is active goes to the main screen.
 * "Sign up" goes back to the splash, which holds the sign-up options; "Forgot Password?" opens the
 * password recovery. An incomplete profile goes on at the page its answer's URL names; a deactivated profile that may
 * come back is offered the reactivation layer.
 */
class NewLoginActivity : AppCompatActivity() {

    lateinit var appExecutors: AppExecutors

    lateinit var mainActivityIntents: MainActivityIntents

    lateinit var loginDataSource: LoginDataSource

    lateinit var binding: LoginSceneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.login_scene)
        binding.loginButton.setOnClickListener { logIn() }
        binding.signUpText.setOnClickListener { finish() }
        binding.forgotText.setOnClickListener { startActivity(Intent(this, ForgotPasswordPreOtpActivity::class.java)) }
    }

    private fun logIn() {
        binding.emailLayout.error = null
        binding.passwordLayout.error = null
        val userName = binding.emailInput.text.toString().trim()
        val password = binding.passwordInput.text.toString()
        // Digits are checked as a mobile number, anything else as an email id.
        val isMobile = loginDataSource.isValidInput(userName)
        when {
            isMobile && !loginDataSource.isValidMobile(userName) -> binding.emailLayout.error = getString(R.string.fp_invalid_mobile)
            !isMobile && !loginDataSource.isValidEmail(userName) -> binding.emailLayout.error = getString(R.string.fp_invalid_email)
            !loginDataSource.validatePassword(password) -> binding.passwordLayout.error = getString(R.string.fp_reset_password_short)
            else -> send(mapOf("username" to userName, "password" to password))
        }
    }

    private fun send(body: Map<String, String>) {
        binding.loadingFrame.visibility = View.VISIBLE
        appExecutors.parallelExecutor.execute {
            val state = loginDataSource.loginWithBody(body)
            appExecutors.mainThreadExecutor.execute { render(state) }
        }
    }

    /**
     * The reactivation layer: Reactivate sends the log-in again asking the backend to reactivate the profile. No file
     * names that request: it is the log-in's own, with the plain key can_reactivate implies ("reactivate": "Y").
     */
    private fun showReactivationLayer() {
        FirebaseTracking.trackEvent(LOGIN_SCREEN_EVENTS.login_reactivate_layer_viewed.name)
        AlertDialog.Builder(this, R.style.MyDialog)
            .setTitle(R.string.login_reactivate_title)
            .setMessage(R.string.login_reactivate_message)
            .setPositiveButton(R.string.login_reactivate) { _, _ ->
                FirebaseTracking.trackEvent(LOGIN_SCREEN_EVENTS.login_reactivate_layer_reactivate_click.name)
                send(mapOf("username" to binding.emailInput.text.toString().trim(),
                    "password" to binding.passwordInput.text.toString(), "reactivate" to "Y"))
            }
            .setNegativeButton(R.string.login_reactivate_close) { _, _ ->
                FirebaseTracking.trackEvent(LOGIN_SCREEN_EVENTS.login_reactivate_layer_close.name)
            }
            .show()
    }

    private fun render(state: LoginState) {
        binding.loadingFrame.visibility = View.GONE
        when (state) {
            is LoginState.EmptyState -> {
                startActivity(mainActivityIntents.createIntent(this))
                finishAffinity()
            }
            is LoginState.IncorrectPassword -> binding.passwordLayout.error = state.message
            is LoginState.EmailIdNotRegistered -> binding.emailLayout.error = state.message
            is LoginState.MobileNoNotRegistered -> binding.emailLayout.error = state.message
            // The backend's other refusals of the user name: a deactivated or incomplete profile, a mobile number not
            // verified or shared by several profiles.
            is LoginState.SendOtpDeactivatedProfile -> binding.emailLayout.error = state.message
            is LoginState.SendOtpIncompleteProfile -> binding.emailLayout.error = state.message
            is LoginState.MobileNoNotVerified -> binding.emailLayout.error = state.message
            is LoginState.MultipleProfileWithSameMobileNo -> binding.emailLayout.error = state.message
            is LoginState.ShowTitleAndMessage -> InputHelper.showAlert(this, state.statusVal.orEmpty(), state.message.orEmpty())
            is LoginState.UpdatedProfile -> InputHelper.showAlert(this, state.statusHeader.orEmpty(), state.statusMessage.orEmpty())
            is LoginState.UndefinedError -> InputHelper.showSnackbar(binding.root, state.message)
            // The member's session is stored; the URL is a page of the web site (the registration's next step).
            is LoginState.IncompleteProfile -> startActivity(WebViewActivity.newIntent(this, getString(R.string.login_complete_profile), state.redirectUrl))
            is LoginState.ShowReactivationLayer -> showReactivationLayer()
            // The ROG review (CallRogReviewApi) and the OTP request's and entry's states: no file names their screens.
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        active = true
    }

    override fun onStop() {
        super.onStop()
        active = false
    }

    companion object {
        private var active = false

        @JvmStatic
        fun isActive(): Boolean = active
    }
}
