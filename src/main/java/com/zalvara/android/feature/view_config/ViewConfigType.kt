package com.zalvara.android.feature.view_config

/**
 * The view config's dock types: [value] is the key of the stored view config's dock flags.
 * No file gives the keys: they are the plain ones the names imply.
 */
enum class ViewConfigType(val value: String) {
    DIGITALID_VERIFICATION("digitalid_verification"),
    EMAIL_VERIFICATION("email_verification"),
    PHONE_VERIFICATION("phone_verification")
}
