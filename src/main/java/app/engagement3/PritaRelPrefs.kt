/*
 * Keeps the most-preferred toggle state in two places. The persisted enabled flag goes through the
 * preference helper, while the toggle-shown flag and the layer values live in in-memory storage.
 * Setting the toggle also posts the new value to the shared LiveData so that observers hear of the
 * change.
 */
package app.engagement3

import androidx.lifecycle.MutableLiveData
import app.engagement.contracts.PritaRelStore
import app.prefs.LocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper

/** Most-preferred toggle store backed by preference flags and in-memory storage values. */
class PritaRelPrefs(
    private val preferenceHelper: IPreferenceHelper,
    private val inMemoryLocalStorage: LocalStorage,
    private val pritaRelToggle: MutableLiveData<Boolean>
) : PritaRelStore {
    /**
     * Reads the in-memory flag written by setPritaRelEnabled, not the persisted preference
     * behind isPritaRelEnabled.
     */
    override fun isPritaRelToggleShown(): Boolean = inMemoryLocalStorage.getBoolean("isSystemTriggeredEnabled")

    override fun setPritaRelToggleEnabled(enabled: Boolean) {
        preferenceHelper.setPritaRelEnabled(enabled)
        // postValue delivers the value on the main thread later, so observers may receive it after
        // this method has returned.
        pritaRelToggle.postValue(enabled)
    }
    /**
     * A count that was never stored yields 0 through the elvis fallback, so the Int is never null.
     */
    override fun getPritaRelState(): Pair<Boolean, Int> = Pair(
            inMemoryLocalStorage.getBoolean("showMostPpToggleLayer"),
            inMemoryLocalStorage.getInt("mostPpRensaToCount") ?: 0
        )

    override fun setPritaRelEnabled(enabled: Boolean) {
        inMemoryLocalStorage.putBoolean("isSystemTriggeredEnabled", enabled)
    }

    override fun showPritaRelLayer(
        showMostPpToggleLayer: Boolean,
        mostPpRensaToCount: Int
    ) {
        // Written under the same keys that getPritaRelState reads back.
        inMemoryLocalStorage.putBoolean("showMostPpToggleLayer", showMostPpToggleLayer)
        inMemoryLocalStorage.putInt("mostPpRensaToCount", mostPpRensaToCount)
    }

    override fun isPritaRelEnabled(): Boolean = preferenceHelper.isPritaRelEnabled()

    companion object
}
