package com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment

/**
 * Registration page 1, opened by the splash's sign-up: it starts with "Create profile for"
 * (RegistrationPage1_1Fragment).
 */
class RegistrationPage1Activity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration_page1)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.registration_container, RegistrationPage1_1Fragment())
                .commit()
        }
    }
}
