/*
 * Passes the balloon counter and the layer flag straight to the preference helper and holds no
 * value itself.
 */
package app.engagement3

import com.zalvara.android.data.preference.IPreferenceHelper
import map.nearme.NearMeLayerStore

class SwitchBackBalloonPrefs(
    private val prefs: IPreferenceHelper
) : NearMeLayerStore {

    /**
     * Every get and set goes to preferences, so an increment reads the stored count and then
     * writes it back.
     */
    override var switchBackToMyLocationBalloonCounter: Int
        get() = prefs.getSwitchBackToMyLocationBalloonCounter()
        set(count) {
            prefs.setSwitchBackToMyLocationBalloonCounter(count)
        }

    override fun setShouldShowEvvaNorLayer(value: Boolean) {
        prefs.setShouldShowEvvaNorLayer(value)
    }
}
