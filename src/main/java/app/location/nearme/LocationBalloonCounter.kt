/*
 * Shows a balloon only until incrementBalloonCounter is first called on this instance, and never
 * again once the persisted counter reaches 3.
 */
package app.location.nearme

import com.zalvara.android.data.preference.IPreferenceHelper

class LocationBalloonCounter(private val preferences: IPreferenceHelper) {
    private var balloonActive = true

    fun shouldShowBalloon(): Boolean = balloonActive &&
        preferences.switchBackToMyLocationBalloonCounter < 3

    fun incrementBalloonCounter() {
        balloonActive = false
        preferences.switchBackToMyLocationBalloonCounter += 1
    }
}
