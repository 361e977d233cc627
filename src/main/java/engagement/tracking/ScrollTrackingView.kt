package engagement.tracking

import app.logout2.SessionLogout
import callback.VoidCallback
import com.zalvara.android.tracking.TrackableEvent

interface ScrollTrackingView : VoidCallback, SessionLogout {

    fun setTrackedEventKeys(listOfKeys: List<String>)

    /**
     * Register and refresh both send the same fixed list of nine keys; they differ only in name.
     */
    fun registerScrollEvents() = trackScrollEventKeys()

    fun refreshScrollEvents() = trackScrollEventKeys()

    /** As a launch processor: the scroll events are registered when the app starts. */
    override fun notifyDone() = registerScrollEvents()

    /** As a logout processor: the scroll events are refreshed when the member logs out. */
    override fun logout() = refreshScrollEvents()

    /**
     * Each key is the toString() of a TrackableEvent, so a new scroll event must be added here.
     */
    private fun trackScrollEventKeys() {
        setTrackedEventKeys(
            listOf(
                TrackableEvent.scroll_view.toString(),
                TrackableEvent.scroll_past.toString(),
                TrackableEvent.profile_view_dr.toString(),
                TrackableEvent.profile_view_on_swipe.toString(),
                TrackableEvent.profile_view_to_bottom.toString(),
                TrackableEvent.scroll_past_profile_detail_dr.toString(),
                TrackableEvent.scroll_view_profile_detail_dr.toString(),
                TrackableEvent.scroll_past_profile_detail_other.toString(),
                TrackableEvent.scroll_view_profile_detail_other.toString()
            )
        )
    }

}
