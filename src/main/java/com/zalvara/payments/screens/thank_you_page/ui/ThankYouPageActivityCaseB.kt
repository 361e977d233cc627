package com.zalvara.payments.screens.thank_you_page.ui

import payments.component.getPaymentsComponent

/** The page shown after a paid order when the member qualifies for the blue tick after a premium payment. */
class ThankYouPageActivityCaseB : ThankYouPageActivity() {

    override val pitchesBlueTick = true

    override fun inject() = getPaymentsComponent().injectThankYouPageCaseB(this)
}
