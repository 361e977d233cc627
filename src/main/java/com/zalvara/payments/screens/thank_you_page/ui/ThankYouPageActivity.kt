package com.zalvara.payments.screens.thank_you_page.ui

import androidx.appcompat.app.AppCompatActivity

/** The page shown after a paid order. */
class ThankYouPageActivity : AppCompatActivity()
