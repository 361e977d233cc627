package com.zalvara.payments.screens.pp1.ui.redirect_to_msite

/** Which order the payment redirection sheet is shown for. */
enum class PaymentRedirectionSource { FirstOrder, RenewalOrder }
