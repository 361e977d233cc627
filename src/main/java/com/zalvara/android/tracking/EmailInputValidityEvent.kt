package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class EmailInputValidityEvent {
    email_input_validity_fail_blank,
    email_input_validity_fail_pattern,
    email_input_validity_sucess
}
