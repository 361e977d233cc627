package com.zalvara.payments.data

/**
 * What tapping a payment banner opens: a form, an outside link, or a screen of the app.
 */
enum class AdType {
    FORM,
    EXTERNAL_LINK,
    NATIVE,
}
