/*
 * Offers three identical ways to send a tracking event, from an activity, a fragment or a connect
 * CTA controller. Each launches a coroutine in the owner's lifecycle scope on the IO dispatcher,
 * builds a map of the same five keys from its arguments and passes it to the event handler, so any
 * key change must be made in all three.
 */
package app.tracking.events2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chat.messaging.ConnectCtaController
import app.dispatchers.DispatcherProvider
import com.zalvara.android.tracking.TrackableEvent
import kotlinx.coroutines.launch
import tracking.events.EventHandler

fun AppCompatActivity.trackEventFromActivity(
    appCoroutineDispatchers: DispatcherProvider,
    trackerManager: EventHandler,
    profileId: String,
    eventSource: String,
    eventType: TrackableEvent,
    eventPage: String,
    eventFineLocation: String
) {
    // Bound to the activity's lifecycle, so the event is dropped if the scope is cancelled before
    // the coroutine runs.
    lifecycleScope.launch(appCoroutineDispatchers.io) {
        val eventParams = hashMapOf<String, Any>()
        // The event type goes in as the TrackableEvent object itself, not as a string.
        eventParams["event_type"] = eventType
        eventParams["evt_ref"] = eventSource
        eventParams["evt_page"] = eventPage
        eventParams["evt_fine_loc"] = eventFineLocation
        eventParams["profile_id"] = profileId
        trackerManager.invoke(eventParams)
    }
}

fun Fragment.trackEventFromFragment(
    appCoroutineDispatchers: DispatcherProvider,
    trackerManager: EventHandler,
    profileId: String,
    eventSource: String,
    eventType: TrackableEvent,
    eventPage: String,
    eventFineLocation: String
) {
    // Uses the fragment's own lifecycle scope, not its view's, so the event survives view
    // destruction until the fragment is destroyed.
    lifecycleScope.launch(appCoroutineDispatchers.io) {
        val eventParams = hashMapOf<String, Any>()
        eventParams["event_type"] = eventType
        eventParams["evt_ref"] = eventSource
        eventParams["evt_page"] = eventPage
        eventParams["evt_fine_loc"] = eventFineLocation
        eventParams["profile_id"] = profileId
        trackerManager.invoke(eventParams)
    }
}

fun ConnectCtaController.trackEventFromHost(
    appCoroutineDispatchers: DispatcherProvider,
    trackerManager: EventHandler,
    profileId: String,
    eventSource: String,
    eventType: TrackableEvent,
    eventPage: String,
    eventFineLocation: String
) {
    // Runs in the lifecycle scope of the controller's lifecycleOwner.
    lifecycleOwner.lifecycleScope.launch(appCoroutineDispatchers.io) {
        val eventParams = hashMapOf<String, Any>()
        eventParams["event_type"] = eventType
        eventParams["evt_ref"] = eventSource
        eventParams["evt_page"] = eventPage
        eventParams["evt_fine_loc"] = eventFineLocation
        eventParams["profile_id"] = profileId
        trackerManager.invoke(eventParams)
    }
}
