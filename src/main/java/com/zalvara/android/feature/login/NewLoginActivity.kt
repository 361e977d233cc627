package com.zalvara.android.feature.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LoginSceneBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity

/**
 * The login screen the splash opens: email id or mobile number and password. "Sign up" goes back
 * to the splash, which holds the sign-up options; "Forgot Password?" opens the password recovery.
 */
class NewLoginActivity : AppCompatActivity() {

    lateinit var binding: LoginSceneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_scene)
        binding.signUpText.setOnClickListener { finish() }
        binding.forgotText.setOnClickListener { startActivity(Intent(this, ForgotPasswordPreOtpActivity::class.java)) }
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
