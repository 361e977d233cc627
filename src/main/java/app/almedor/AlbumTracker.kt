/*
 * Declares the single contract for reporting album settings events and album premiumisation layer
 * events to tracking.
 */
package app.almedor

import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumPremiumisationLayerTrackingEvents
import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumSettingsTrackingEvents

interface AlbumTracker {

    fun trackSettingsEvent(events: AlbumSettingsTrackingEvents)

    fun trackLayerEvent(events: AlbumPremiumisationLayerTrackingEvents)

}
