/*
 * Exposes a setter for the EvvaNor layer flag and a mutable balloon counter.
 */
package map.nearme

interface NearMeLayerStore {

    fun setShouldShowEvvaNorLayer(show: Boolean)
    var switchBackToMyLocationBalloonCounter: Int
}
