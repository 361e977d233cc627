package com.zalvara.android.feature.super_connect.presentation.onboarding

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The super connect's introduction (in no file: written from its intent, createOnboardingIntent): it says what a
 * super connect is; a tap closes it.
 */
class AlneLixOnboardingAnimationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.super_connect_onboarding)
            setOnClickListener { finish() }
        })
    }
}
