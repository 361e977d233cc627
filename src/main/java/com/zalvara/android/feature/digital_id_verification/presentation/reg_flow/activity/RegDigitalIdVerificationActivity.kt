package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R

/**
 * The registration flow's ID verification, which FragmentNavigator.openRegDigitalIdVerification starts (extra isRegFlow). The tree holds nothing else for this screen: it shows its title.
 */
class RegDigitalIdVerificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reg_digital_id_verification)
    }
}
