/*
 * A callback for a confirmed decline; both arguments have defaults, so a caller may pass neither.
 */
package com.zalvara.android.data.models.relationship

interface IDeclineCallback {
    fun declineConfirmed(eventLoc: String? = null, isFromDeclineAlert: Boolean = false)
}
