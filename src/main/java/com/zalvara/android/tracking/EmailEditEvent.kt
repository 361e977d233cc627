package com.zalvara.android.tracking

/**
 * The tracking events of this step, as its callers send them; the tracker sends the constant's name.
 */
enum class EmailEditEvent {
    email_edit_sucess,
    email_edit_fail,
    email_edit_already_verified
}
