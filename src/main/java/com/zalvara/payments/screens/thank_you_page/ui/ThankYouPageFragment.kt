package com.zalvara.payments.screens.thank_you_page.ui

import androidx.fragment.app.Fragment

/** The thank-you page's content. */
class ThankYouPageFragment : Fragment()
