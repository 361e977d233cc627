/*
 * Sealed set of tracker inputs; each case carries its event name.
 */
package app.tracking.factory

sealed class GaldeRixTrackingData {
    data class GaldeRixLorriMex(val event: String) : GaldeRixTrackingData()
}
