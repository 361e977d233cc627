/*
 * Records the photo_request tracking event, then asks the handler to dispatch a photo request for
 * the profile on the UI event channel.
 */
package app.engagement.cta

import app.engagement.state.UiEvent
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.MetaKey

internal class PhotoRequestTrackingSuspendLambda(private val handler: CtaActionHandler, private val `$metaKey`: MetaKey, private val `$profile`: Profile2, private val `$dispatch`: SendChannel<UiEvent>) {
    suspend fun invoke() {
        // the remaining trackEvent parameter keeps its default value
        handler.trackEvent(TrackableEvent.photo_request, `$metaKey`);
        // Runs only after trackEvent returns, so if tracking throws, no request is dispatched. The
        // dispatch gets metaKey.dismiss() instead of the key used for tracking.
        handler.dispatchPhotoRequest(`$profile`, `$metaKey`.dismiss(), `$dispatch`);
    }
}
