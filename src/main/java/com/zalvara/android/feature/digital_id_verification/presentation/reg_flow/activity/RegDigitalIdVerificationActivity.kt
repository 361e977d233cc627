package com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.activity

import androidx.appcompat.app.AppCompatActivity

/** The registration flow's ID verification screen (FragmentNavigator opens it with isRegFlow, result 258). */
class RegDigitalIdVerificationActivity : AppCompatActivity()
