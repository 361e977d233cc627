/*
 * Carries an optional TrackableEvent plus Facebook, gallery, camera, ref and loc strings.
 */
package app.tracking3

import com.zalvara.android.tracking.TrackableEvent

data class TrackingInput(
    val trackableEvent: TrackableEvent?,
    val eventFacebook: String,
    val eventGallery: String,
    val eventCamera: String,
    val eventRef: String,
    val eventLoc: String
)
