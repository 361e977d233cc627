/*
 * Collects the four OTP digits for the username passed in as EXTRA_USERNAME and hands them to
 * ForgotPasswordOtpViewModel. It reacts to the view model's OtpState values in render. Each box
 * moves focus to the next one when typed into, and a full last box starts verification. A verified
 * OTP opens ResetPswdActivity with the digits as EXTRA_OTP. A resent OTP clears the boxes and
 * shows a toast, and either kind of error shows its message in the error label.
 */
package com.zalvara.android.feature.forgot_password.forgot_password_otp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ForgotPasswordFormBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.forgot_password.reset_password.ResetPswdActivity

/**
 * Second forgot-password step: the four-digit OTP sent to the member's email id or mobile number.
 * A verified OTP goes on to [ResetPswdActivity]; "Resend OTP" asks for a new one.
 */
class ForgotPasswordOtpActivity : AppCompatActivity() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: ForgotPasswordFormBinding

    private lateinit var viewModel: ForgotPasswordOtpViewModel

    /**
     * Lazy, because binding is only set in onCreate; touching the list before setContentView would
     * throw on the lateinit binding.
     */
    private val boxes by lazy { listOf(binding.firstField, binding.secondField, binding.thirdField, binding.fourthField) }

    /**
     * Rebuilt from the boxes on every read, so it always gives what they show now. For example,
     * "1", "2", "3" and "" give "123".
     */
    private val otp get() = boxes.joinToString("") { it.text.toString() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.injectOtpActivity(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_otp)
        viewModel = ViewModelProvider(this, viewModelFactory)[ForgotPasswordOtpViewModel::class.java]
        // render is tied to this activity's lifecycle, so states are only drawn while it is
        // started.
        viewModel.viewState.observe(this, ::render)
        val username = intent.getStringExtra(EXTRA_USERNAME).orEmpty()
        // An absent extra shows an empty username in the message, and an empty one is used for
        // resends.
        binding.labelSeven.text = getString(R.string.fp_otp_sent_to, username)
        // Each box holds one digit: a filled box moves to the next, and the fourth sends the OTP.
        boxes.forEachIndexed { index, box ->
            box.doAfterTextChanged {
                // Clearing a box does nothing, so deleting a digit never moves focus back.
                if (it.isNullOrEmpty()) return@doAfterTextChanged
                // Only a box before the last moves focus on. The last box verifies, and only when
                // the joined text has exactly four characters, so "12", "", "3", "4" gives
                // "1234"... no: it gives "1234" only if all four boxes hold one digit; with the
                // second box empty the text is "134", three characters, and nothing is sent.
                if (index < boxes.lastIndex) boxes[index + 1].requestFocus()
                else if (otp.length == boxes.size) viewModel.verifyOtp(otp)
            }
        }
        // A resend goes to the same username the OTP was first sent to.
        binding.labelOne.setOnClickListener { viewModel.resendOtp(username) }
        // Finishing returns to the screen below, where another username can be entered.
        binding.labelTwo.setOnClickListener { finish() }
    }

    private fun render(state: OtpState) {
        when (state) {
            // The "Verifying OTP" row shows while the OTP is checked.
            is OtpState.VerifyOtpLoading -> {
                binding.root.visibility = if (state.loading) View.VISIBLE else View.GONE
                if (state.loading) binding.labelThree.visibility = View.GONE
            }
            is OtpState.VerifyOtpSuccess ->
                startActivity(Intent(this, ResetPswdActivity::class.java).putExtra(ResetPswdActivity.EXTRA_OTP, otp))
            is OtpState.VerifyOtpError -> showError(state.errorMessage)
            is OtpState.ResendOtpLoading -> binding.labelOne.isEnabled = !state.loading
            is OtpState.ResendOtpSuccess -> {
                // Clears all four boxes, so the next four digits are read as a new OTP.
                boxes.forEach { it.text = null }
                boxes.first().requestFocus()
                Toast.makeText(this, R.string.fp_otp_resent, Toast.LENGTH_SHORT).show()
            }
            is OtpState.ResendOtpError -> showError(state.errorMessage)
        }
    }

    /**
     * Shows the message in the same label that verification states hide. A null message leaves the
     * label empty but still visible.
     */
    private fun showError(message: String?) {
        binding.labelThree.text = message
        binding.labelThree.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_USERNAME = "username"
    }
}
