/*
 * Receives a built PritaRelTracking payload; each implementation chooses where that payload is
 * sent.
 */
package com.zalvara.android.tracking

interface PritaRelTracker {
    fun track(payload: PritaRelTracking.Payload)
}
