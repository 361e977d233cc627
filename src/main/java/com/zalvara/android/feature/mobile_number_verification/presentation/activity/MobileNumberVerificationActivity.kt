package com.zalvara.android.feature.mobile_number_verification.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.MobileNumberVerificationFragment

/**
 * The mobile number verification screen (extra number_verification_reg_type; results 201/2008): it shows
 * MobileNumberVerificationFragment, which reads that extra.
 */
class MobileNumberVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MobileNumberVerificationFragment()).commit()
        }
    }
}
