package com.zalvara.android.feature.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.LoginSceneBinding
import com.gujaratishaadi.android.R

/**
 * The login screen the splash opens: email id or mobile number and password. "Sign up" goes back
 * to the splash, which holds the sign-up options.
 */
class NewLoginActivity : AppCompatActivity() {

    lateinit var binding: LoginSceneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_scene)
        binding.signUpText.setOnClickListener { finish() }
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
