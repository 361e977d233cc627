package com.zalvara.android.feature.mobile_number_verification.presentation.activity

import androidx.appcompat.app.AppCompatActivity

/** The mobile number verification screen (extra number_verification_reg_type; results 201/2008). */
class MobileNumberVerificationActivity : AppCompatActivity()
