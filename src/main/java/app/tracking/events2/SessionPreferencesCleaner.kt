package app.tracking.events2

import android.content.Context
import app.tracking.snowplow.PreferenceStore
import engagement.tracking.ScrollTrackingView

class SessionPreferencesCleaner(private val context: Context): ScrollTrackingView {
    /**
     * Clears the stored entry for each of the given keys.
     * @param listOfKeys keys whose stored entries are cleared
     */
    override fun setTrackedEventKeys(listOfKeys: List<String>) {
        // The given keys are cleared, not recorded; an empty list leaves the store untouched.
        val store = PreferenceStore.getInstance(context)
        listOfKeys.forEach {
            store.clearSet(it)
        }
    }
}
