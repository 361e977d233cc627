/*
 * Sends a listing-view tracking event to the view model's tracker, with the profile type, entry
 * source and event type in one parameter map.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.CoroutineScope

internal class TrackListingViewLambda(
    private val profileTypeConstants: ProfileTypeConstants,
    private val entrySource: Int?,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val trackerParams = mutableMapOf<String, Any?>().apply {
            this["profile_type"] = profileTypeConstants
            // entrySource may be null, and the key is still added with a null value.
            this["ENTRY_SOURCE"] = entrySource
            this["event_type"] = TrackableEvent.listing_view
        }
        viewModel.trackerManager.invoke(trackerParams)
    }
}
