/*
 * Takes the new password twice and asks ResetPasswordViewModel to reset it with the OTP from
 * EXTRA_OTP. Results come back as ResetPasswordState values in render. A too-short password is
 * flagged on the first field. Differing passwords are flagged on the second field through the
 * PasswordsMatching state. Success shows a toast, returns to NewLoginActivity and finishes.
 */
package com.zalvara.android.feature.forgot_password.reset_password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.RegistrationFormBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.login.NewLoginActivity

/**
 * Last forgot-password step: the new password, twice. A changed password goes back to the login
 * screen.
 */
class ResetPswdActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: RegistrationFormBinding

    private lateinit var viewModel: ResetPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectResetPswdActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pswd)
        viewModel = ViewModelProvider(this, viewModelFactory)[ResetPasswordViewModel::class.java]
        // render is tied to this activity's lifecycle, so states are only drawn while it is
        // started.
        viewModel.getResetState().observe(this, ::render)
        binding.submitButton.setOnClickListener {
            // Both errors are cleared first, so a new attempt shows only the problems it finds
            // itself.
            binding.passwordLayout.error = null
            binding.emailLayout.error = null
            val password = binding.passwordInput.text.toString()
            // A password that fails this check stops the attempt, and the second field is not
            // compared.
            if (!viewModel.isPasswordValid(password)) {
                binding.passwordLayout.error = getString(R.string.fp_reset_password_short)
            } else if (viewModel.doPasswordsMatch(password, binding.emailInput.text.toString())) {
                // The progress bar is shown at once, before any Loading state arrives.
                binding.progressBar.visibility = View.VISIBLE
                // An absent OTP extra is sent as an empty string.
                viewModel.resetPassword(intent.getStringExtra(EXTRA_OTP).orEmpty(), password)
            }
        }
    }

    private fun render(state: ResetPasswordState) {
        when (state) {
            is ResetPasswordState.Loading -> binding.progressBar.visibility = if (state.loading) View.VISIBLE else View.GONE
            is ResetPasswordState.PasswordsMatching ->
                binding.emailLayout.error = if (state.isValid) null else getString(R.string.fp_reset_passwords_differ)
            is ResetPasswordState.Success -> {
                Toast.makeText(this, R.string.fp_reset_done, Toast.LENGTH_LONG).show()
                // With CLEAR_TOP, a login screen already in the task is brought back with every
                // screen above it removed; finish() also drops this one.
                startActivity(Intent(this, NewLoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                finish()
            }
            is ResetPasswordState.Error -> binding.passwordLayout.error = state.errorMessage
        }
    }

    companion object {
        const val EXTRA_OTP = "otp"
    }
}
