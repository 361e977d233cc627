package com.zalvara.android.feature.mobile_number_verification.presentation.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * The mobile number verification screen (extra number_verification_reg_type; results 201/2008). It holds nothing yet: its
 * page MobileNumberVerificationFragment is in no file, and the page's binders (mobileverification.MobileNumberVerificationBindings)
 * and view model (app.numberverification.screen.NumberVerificationViewModel) are P3-listed on INumberVerificationViewModel and
 * the registration widget models (TextViewWidget, ImageViewWidget, WidgetGroup), in no file.
 */
class MobileNumberVerificationActivity : AppCompatActivity()
