package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.fragment.reg_verfy_profile_fragment.RegVerifyProfileFragment

/**
 * The registration flow's ID verification screen (FragmentNavigator opens it with isRegFlow, result 258): it shows the
 * verify-profile page RegVerifyProfileFragment.
 */
class RegDigitalIdVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, RegVerifyProfileFragment()).commit()
        }
    }
}
