package com.zalvara.android.feature.forgot_password.forgot_password_pre_otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.SendOtpBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity

/**
 * First forgot-password step: the member gives the email id or mobile number of the account and
 * is sent an OTP, then goes on to [ForgotPasswordOtpActivity].
 */
class ForgotPasswordPreOtpActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: SendOtpBinding

    private lateinit var viewModel: FpPreOtpViewModel

    private var username = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectPreOtpActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_pre_otp)
        viewModel = ViewModelProvider(this, viewModelFactory)[FpPreOtpViewModel::class.java]
        viewModel.viewState.observe(this, ::render)
        viewModel.getGuestToken()
        binding.btnSubmit.setOnClickListener {
            binding.tilEmail.error = null
            username = binding.etInput.text.toString().trim()
            // Digits are checked as a mobile number, anything else as an email id.
            if (viewModel.isValidInput(username)) viewModel.isValidMobile(username) else viewModel.isValidEmail(username)
        }
        // "New to Zalvara? Sign Up" goes back to the splash, which holds the sign-up options.
        binding.tvSubtitle.setOnClickListener { finish() }
    }

    private fun render(state: FpPreOtpState) {
        when (state) {
            is FpPreOtpState.Loading -> binding.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
            is FpPreOtpState.ValidMobileNo ->
                if (state.isValid) viewModel.sendOtp(username) else binding.tilEmail.error = getString(R.string.fp_invalid_mobile)
            is FpPreOtpState.ValidEmail ->
                if (state.isValid) viewModel.sendOtp(username) else binding.tilEmail.error = getString(R.string.fp_invalid_email)
            is FpPreOtpState.Success ->
                startActivity(Intent(this, ForgotPasswordOtpActivity::class.java)
                    .putExtra(ForgotPasswordOtpActivity.EXTRA_USERNAME, username))
            is FpPreOtpState.Unsuccessful -> binding.tilEmail.error = state.errorMessage
            is FpPreOtpState.Error -> binding.tilEmail.error = state.errorMessage
        }
    }
}
