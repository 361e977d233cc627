/*
 * Stores a ProfileActionEvent as two separate LocalStorage entries and rebuilds the event from
 * them on read.
 */
package app.engagement

import app.prefs.LocalStorage
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileActionEvent

class NearMeLocalStore(private val inMemoryLocalStorage: LocalStorage) : NearMeDataSource {

    override fun setNearMeData(nearMeUIData: ProfileActionEvent) {
        inMemoryLocalStorage.putString(LOADED_LOCALITY_KEY, nearMeUIData.loadedLocality)
        inMemoryLocalStorage.putBoolean(IS_MANUAL_KEY, nearMeUIData.isManual)
    }

    override fun getNearMeData(): ProfileActionEvent? {
        val locality = inMemoryLocalStorage.getString(LOADED_LOCALITY_KEY)
        val manual = inMemoryLocalStorage.getBoolean(IS_MANUAL_KEY)
        // A null or blank locality yields null, whatever manual flag is stored, so only a usable
        // locality produces an event.
        return if (locality.isNullOrBlank()) null else ProfileActionEvent(locality, manual)
    }

    companion object {
        const val LOADED_LOCALITY_KEY = "near_me_loaded_locality"
        const val IS_MANUAL_KEY = "near_me_is_manual"
    }
}
