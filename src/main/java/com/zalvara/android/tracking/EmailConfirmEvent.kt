package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class EmailConfirmEvent {
    email_confirm_sucess,
    email_confirm_fail
}
