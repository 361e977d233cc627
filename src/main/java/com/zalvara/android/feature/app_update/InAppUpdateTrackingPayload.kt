package com.zalvara.android.feature.app_update

import com.zalvara.android.tracking.InAppUpdateFirebaseEvent

/** One in-app update step of a member, as the tracking map HomeViewModel sends (its caller sets event_type). */
data class InAppUpdateTrackingPayload(val memberLogin: String?, val event: InAppUpdateFirebaseEvent) {
    fun toMap(): Map<String, String> = mapOf("memberlogin" to (memberLogin ?: ""), "action" to event.name)
}
