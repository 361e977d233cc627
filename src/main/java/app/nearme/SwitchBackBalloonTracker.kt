package app.nearme

import map.nearme.NearMeLayerStore

class SwitchBackBalloonTracker(private val iNearMeDataBackport: NearMeLayerStore) {
    private var balloonPending = true

    // Shown at most once per tracker and three times in total
    fun canShowBalloon(): Boolean =
        balloonPending && iNearMeDataBackport.switchBackToMyLocationBalloonCounter < 3

    /**
     * Clears this tracker's flag and raises the stored counter, so the limit holds across trackers
     * sharing the store.
     */
    fun recordBalloonShown() {
        balloonPending = false
        iNearMeDataBackport.switchBackToMyLocationBalloonCounter += 1
    }

    companion object
}
