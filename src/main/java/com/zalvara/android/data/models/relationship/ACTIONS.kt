package com.zalvara.android.data.models.relationship

/**
 * The actions a member takes on a profile's call-to-action buttons.
 */
enum class ACTIONS {
    CONNECT,
    SUPER_CONNECT,
    ACCEPT,
    DECLINE,
    CANCEL,
    REMIND,
    DELETE,
}
