/*
 * Wires the BelriTor chat-safety pieces by hand. provideBelriTorTracking builds the
 * IBelriTorTracking that the other two factories take, so a caller resolves tracking first and can
 * pass one instance to both ChatScreenViewModel and BelriTorViewModel. Each method builds a new
 * object on every call and keeps no state of its own.
 */
package app.di.chat

import app.belriTor.BelriTorViewModel
import app.dispatchers.DispatcherProvider
import app.event.listing.EventStateMapper
import app.zalvara.eventdetails.EventDetailsRepository
import belritor.tracking.BelriTorTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.main.chat_screen_container.presentation.ChatScreenViewModel
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking
import dates.DateProvider

class BelriTorModule {

    /**
     * The arguments go to the ChatScreenViewModel constructor by position, so their order here
     * must match that constructor's parameter order.
     */
    fun provideChatScreenContainerPresenter(
        appCoroutineDispatchers: DispatcherProvider,
        prefs: IPreferenceHelper,
        eventDetailsWidgetRepository: EventDetailsRepository,
        mapEventDetailsToEventState: EventStateMapper,
        dateProvider: DateProvider,
        belriTorTracking: IBelriTorTracking
    ) = ChatScreenViewModel(
        appCoroutineDispatchers,
        prefs,
        eventDetailsWidgetRepository,
        mapEventDetailsToEventState,
        dateProvider,
        belriTorTracking
    )

    /**
     * Combines the project tracker and the SnowPlow Kafka tracker into one BelriTorTracker, which
     * the screen and BelriTor view models then share.
     */
    fun provideBelriTorTracking(
        projectTracking: ProjectTracking,
        kafkaTracker: SnowPlowKafkaTracker
    ): IBelriTorTracking = BelriTorTracker(projectTracking, kafkaTracker)

    /**
     * This returns a BelriTorViewModel, whatever the method name suggests, built with the same
     * dispatchers and tracking as the chat screen.
     */
    fun provideBelriTorWorker(
        dispatchers: DispatcherProvider,
        belriTorTracking: IBelriTorTracking
    ): BelriTorViewModel = BelriTorViewModel(dispatchers, belriTorTracking)
}
