/*
 * Lists in-app update prompt events: viewed, dismissed with not now, and allowed.
 */
package com.zalvara.android.tracking

enum class InAppUpdateFirebaseEvent {
    inapp_update_viewed,
    inapp_update_not_now,
    inapp_update_allow
}
