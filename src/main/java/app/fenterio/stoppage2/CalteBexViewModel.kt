/*
 * Decides whether an attending or live event should show an FYI stoppage, a Join Now stoppage or
 * nothing, and sends the matching effects to the UI. Event timing and flags are loaded once by
 * refreshEventState into mutable fields. getStoppageType then checks them against the current time
 * and the persisted CalteBexMetadata, whose "shown" flags and event id are mirrored into
 * stoppageMetadata by a preference-flow collector. startStoppagePolling and fetchNotificationType
 * both depend on those fields having been filled. User actions arrive through onAction and are
 * reported to CalteBexRepository and the tracker.
 */
package app.fenterio.stoppage2

import app.date.DateProvider
import androidx.lifecycle.viewModelScope
import app.event.listing.EventActions
import app.event.listing.EventStateMapper
import app.event.listing.RequestDTO
import app.events2.ErrorCallback
import app.live.injection.LiveContainerRepository
import app.livetracking.FenteRioTracker
import app.livetracking.FenteRioTrackingData
import app.zalvara.eventdetails.EventDetailsRepository
import app.fenterio.eventdetails3.toFaqDetails
import app.fenterio.eventdetails3.toFooterDetails
import app.fenterio.stoppage.StoppageQueue
import app.fenterio.stoppage.isNotFyiOrJoinNow
import app.fenterio.ui2.FenteRioAction
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.CalteBexMetadata
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_stoppage.network.StoppageUserAction
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.FenteRioPaymentSourceProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.Source
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageItem
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexActions
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import fenterio.event.FenteRioEventDataHolder
import caltebex.CalteBexRepository
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider

/**
 * Holds per-event state in plain vars that are written on the diskIO dispatcher by
 * refreshEventState and read on main by polling and the effect builders, and it shares the global
 * StoppageQueue with other code.
 */
class CalteBexViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val eventDetailsWidgetRepository: EventDetailsRepository,
    private val appPreferenceHelper: IPreferenceHelper,
    private val dateProvider: DateProvider,
    private val calteBexRepository: CalteBexRepository,
    private val fenteRioTracking: FenteRioTracker,
    private val fenteRioStaticContentRepository: LiveContainerRepository,
    private val persistablePreferencesHelper: IPersistablePreferencesHelper,
    private val mapEventDetailsToEventState: EventStateMapper,
    private val errorLogger: ErrorCallback,
    private val showDiscountExperiment: Provider<ExperimentBucket>
) : BaseViewModel<CalteBexConstants, CalteBexEffect>(), EventActions {


    /**
     * Start and end are unix seconds, as the TimeUnit.SECONDS conversions in getStoppageType show;
     * both stay 0 until an attending or live event is loaded.
     */
    private var eventStartTime: Long = 0L
    private var eventEndTime: Long = 0L
    private var eventName: String? = null
    private var isEventLive: Boolean = false
    private var isJoinable: Boolean = false
    private var isQuotaAvailable: Boolean = false
    private var isDiscounted: Boolean = false
    private var eventUrl: String? = null
    private var stoppageJob: Job? = null
    private var stoppageMetadataJob: Job? = null
    private var eventDay: EventDay = EventDay.OTHER
    /**
     * Atomic because refreshEventState sets it from a diskIO coroutine while startStoppagePolling
     * reads it on main; once set it is never reset, so polling stops reloading the event.
     */
    private val hasLoadedEvent = AtomicBoolean(false)

    /**
     * Starts as the stored value read at construction; after that it changes only when the
     * collector started by observeStoppageMetadata delivers a new value.
     */
    private var stoppageMetadata =  appPreferenceHelper.calteBexMetadata

    private suspend fun getStoppageType(): CalteBexType {
        return with(stoppageMetadata) {
            // Builds local midnight of the event's start day in the device's default time zone, so
            // the FYI window runs from that midnight up to the event start.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUnit.SECONDS.toMillis(eventStartTime)
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            val dayStart = TimeUnit.MILLISECONDS.toSeconds(calendar.timeInMillis)

            when {
                // Example: an event starting at 18:00 gives a window from 00:00 to 18:00 that day,
                // so a check at 10:00 returns FYI unless the FYI flag is already stored; the range
                // includes both ends.
                !hasFYIStoppageShown and isTimeInRange(dayStart, eventStartTime, dateProvider.currentTimeInSeconds()) -> CalteBexType.FYI
                // Kotlin's infix `and` evaluates both sides, so whenever this branch is reached
                // the also block runs and posts Started or Idle on main, even if Join Now was
                // already shown.
                !hasJoinNowStoppageShown and isInJoinWindow().also { isJoinable ->
                    withContext(appCoroutineDispatchers.main) {
                        if(isJoinable) {
                            event.value = CalteBexEffect.Started
                        }else{
                            event.value = CalteBexEffect.Idle
                        }
                    }

                } -> return CalteBexType.JoinNow
                // Example: an event ending at 10000 s gives a join window end of 9100, so at 9200
                // the FYI and Join Now items are removed from the queue and Nothing is returned.
                dateProvider.currentTimeInSeconds() > getJoinWindowStart() -> {
                    scheduleStoppageNotifications()
                    return CalteBexType.Nothing
                }
                else -> CalteBexType.Nothing
            }
        }
    }


    /**
     * Removes the FYI and Join Now stoppages from the queue when it isn't empty
     */
    private fun scheduleStoppageNotifications() {
        // Removes nothing when the queue is empty; otherwise it drops both the Join Now and the
        // FYI items, wherever they are queued.
        with(StoppageQueue) {
            if (!isEmpty()) {
                remove(StoppageItem.ZALVARA_LIVE_JOIN_NOW)
                remove(StoppageItem.ZALVARA_LIVE_FYI)
            }
        }
    }

    /**
     * Returns the time up to which the "Join Now" stoppage is shown,
     * 15 minutes before the event ends
     *
     * @return unix time is seconds
     */
    private fun getJoinWindowStart(): Long {
        // Example: eventEndTime 10000 gives 9100. isInJoinWindow uses this value as the upper
        // bound, and getStoppageType uses it as the point after which the queue is cleaned up.
        return eventEndTime - 900L
    }

    private suspend fun refreshEventState() {
        // Suspends until the repository emits once, and then uses only that snapshot; a null
        // snapshot leaves every field unchanged.
        val eventDetails = eventDetailsWidgetRepository.observeDetails().first()
        eventDetails?.apply {
            val updatedEventState = mapEventDetailsToEventState.map(
                RequestDTO(
                    eventDetails,
                    this@CalteBexViewModel,
                    dateProvider.now()
                )
            ).eventState
            // Only attending and live states fill the fields; any other state returns without
            // touching them, so hasLoadedEvent stays false and the next poll retries.
            when (updatedEventState) {
                is EventUiState.FenteRioEventAttending, is EventUiState.FenteRioEventLive -> {
                    // Set before the fields are filled; startStoppagePolling only checks this flag
                    // after refreshEventState has returned.
                    hasLoadedEvent.compareAndSet(false, true)
                    eventEndTime = eventDetails.eventDetails.fenteRioEventTimingInfo.endTimeTimestamp
                    eventStartTime = eventDetails.eventDetails.fenteRioEventTimingInfo.datetime
                    eventName = updatedEventState.eventTime
                    isEventLive = updatedEventState is EventUiState.FenteRioEventLive
                    // isJoinable is taken from the ticket's free flag, not from the join window.
                    isJoinable = updatedEventState.isFreeTicket
                    // The built states carry no unconfirmed ticket (paid or free): isQuotaAvailable and
                    // isDiscounted keep false.

                    if (updatedEventState is EventUiState.FenteRioEventAttending) {
                        // Only the attending state sets the URL and day; for a live event they
                        // keep their earlier values, or null and OTHER.
                        eventUrl = updatedEventState.dateInfo
                        eventDay = updatedEventState.exactEventDay
                    }

                    val newEventId = eventDetails.eventDetails.eventId
                    val oldEventId = stoppageMetadata.eventId
                    // A missing stored id or a different event resets both shown flags, so each
                    // new event can show FYI and Join Now once again.
                    if (oldEventId == null || newEventId != oldEventId) {
                        appPreferenceHelper.calteBexMetadata = CalteBexMetadata(
                            hasJoinNowStoppageShown = false,
                            hasFYIStoppageShown = false,
                            eventId = eventDetails.eventDetails.eventId
                        )
                        // Clears queued FYI and Join Now items from the previous event.
                        // stoppageMetadata itself still holds the old value until the collector
                        // delivers the write above.
                        scheduleStoppageNotifications()
                    }

                    // Keeps a single collector tied to viewModelScope that copies every stored
                    // value into stoppageMetadata.
                    observeStoppageMetadata()
                    // Runs before the stoppage decision and may post a Hidden coachmark effect on
                    // its own.
                    maybeShowCoachmark(eventDetails)

                    withContext(appCoroutineDispatchers.main) {
                        // FYI queues both Join Now and FYI items, while Join Now queues only its
                        // own item; both post Loading, and Nothing posts no effect here.
                        when (getStoppageType()) {
                            CalteBexType.FYI -> {
                                clearStoppageNotifications()
                                event.value = CalteBexEffect.Loading
                            }
                            CalteBexType.JoinNow -> {
                                StoppageQueue.offer(StoppageItem.ZALVARA_LIVE_JOIN_NOW)
                                event.value = CalteBexEffect.Loading
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true if the current time is between the event start and the end of the join window
     */
    private fun isInJoinWindow(): Boolean {
        // Inclusive on both ends: with start 7000 and end 10000, times from 7000 through 9100
        // count as inside the window.
        return isTimeInRange(eventStartTime, getJoinWindowStart(), dateProvider.currentTimeInSeconds())
    }

    /**
     * Returns true if the current time is between a range
     *
     * @param startTime time in unix seconds
     * @param endTime time in unix seconds
     * @param currentTime time in unix seconds
     *
     * @return true time is in range
     */
    private fun isTimeInRange(startTime: Long, endTime: Long, currentTime: Long): Boolean {
        // If startTime is later than endTime, for example when the event fields are still 0 and
        // the result would be negative, no time falls in range.
        return startTime <= currentTime && currentTime <= endTime
    }

    private fun observeStoppageMetadata() {
        // Cancelling the previous job first keeps a single collector alive, however many times
        // refreshEventState runs; launchIn ties it to viewModelScope, so it ends when the
        // ViewModel is cleared.
        stoppageMetadataJob?.cancel()
        stoppageMetadataJob = appPreferenceHelper
            .getCalteBexMetadataFlow(appCoroutineDispatchers.diskIO)
            .onEach {
                stoppageMetadata = it
            }
            .launchIn(viewModelScope)
    }

    private fun startJoinNow(shouldShowQuota: Boolean, showFreeTrailSuccess: Boolean) {
        // Set synchronously through event.value, so the caller must be on the main thread, as
        // LiveData requires.
        event.value = CalteBexEffect.Completed
        val stoppageAction = StoppageUserAction(
            CalteBexType.JoinNow.stoppageType,
            CalteBexActions.JOIN_NOW.value,
            stoppageMetadata.eventId.toString()
        )
        // Reporting the action runs in its own coroutine, so a failure there does not stop the
        // onboarding data from loading below.
        viewModelScope.launch(appCoroutineDispatchers.main) {
            calteBexRepository.submitStoppageAction(stoppageAction)
        }

        viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                val contents = fenteRioStaticContentRepository.getPageContent().first()
                // Throws when no event id is stored; the catch below turns that, and any failure
                // while loading content, into a Cleared effect.
                val eventId = stoppageMetadata.eventId!!
                val videos = contents.eventFenteRioEventOnboardingVideos
                val shortOnboardingVideos = contents.shortOnboardingVideos
                val pastGlimpseVideos = contents.pastGlimpseVideos
                val onboardingData = FenteRioOnboardingData(
                    videos,
                    shortOnboardingVideos,
                    pastGlimpseVideos,
                    toFaqDetails(contents.faqs),
                    toFooterDetails(contents.fenteRioHelplineNumber)
                )

                // The effect carries the stored event id but the URL from the static page content,
                // not the eventUrl field.
                setEvent(
                    CalteBexEffect.OnJoinEvent(
                        eventId,
                        contents.eventUrl,
                        onboardingData,
                        shouldShowQuota = shouldShowQuota,
                        showFreeTrailSuccess = showFreeTrailSuccess
                    )
                )
            } catch (e: Exception) {
                event.value = CalteBexEffect.Cleared
                e.printStackTrace()
            }
        }
    }

    /**
     * The defaults are read from stoppageMetadata at call time. Example:
     * saveStoppageMetadata(hasFYIStoppageShown = true) keeps the current Join Now flag and, since
     * eventId is null, the stored event id.
     */
    fun saveStoppageMetadata(
        hasJoinNowStoppageShown: Boolean = stoppageMetadata.hasJoinNowStoppageShown,
        hasFYIStoppageShown: Boolean = stoppageMetadata.hasFYIStoppageShown,
        eventId: Int? = null
    ) {
        appPreferenceHelper.calteBexMetadata = CalteBexMetadata(
            hasFYIStoppageShown = hasFYIStoppageShown,
            hasJoinNowStoppageShown = hasJoinNowStoppageShown,
            eventId = eventId?: stoppageMetadata.eventId
        )
    }

    private fun sendStoppageAction(type: CalteBexType, actions: CalteBexActions, eventId: Int?) {
        // Posted before the request, so the UI gets Completed even when building the action fails.
        event.postValue(CalteBexEffect.Completed)
        try {
            val stoppageAction = StoppageUserAction(
                type.stoppageType,
                actions.value,
                eventId = "${eventId?: stoppageMetadata.eventId}"
            )
            // The try/catch covers only building the action and launching the coroutine; an
            // exception thrown by the request inside the coroutine does not reach errorLogger.
            viewModelScope.launch {
                val response = calteBexRepository.submitStoppageAction(stoppageAction)
                // Cleared is set first, and the posted Dismiss or Failed arrives after it; which
                // one depends on the response status.
                event.value = CalteBexEffect.Cleared
                if (response.status) {
                    event.postValue(CalteBexEffect.DismissStoppage(actions))
                } else {
                    event.postValue(CalteBexEffect.Failed)
                }
            }
        } catch (e: Exception) {
            errorLogger.onError(e)
        }
    }

    private fun clearStoppageNotifications() {
        // Queues both items in this order, Join Now first; only the FYI branch of
        // refreshEventState calls it.
        with(StoppageQueue) {
            offer(StoppageItem.ZALVARA_LIVE_JOIN_NOW)
            offer(StoppageItem.ZALVARA_LIVE_FYI)
        }
    }

    fun trackEvent(
        eventName: String,
        eventId: Int? = stoppageMetadata.eventId,
        referrer: FenteRioCTAReferrer? = null
    ) {
        fenteRioTracking.track(
            FenteRioTrackingData.FenteRioLorriMex(
                event = eventName,
                referrer = referrer,
                eventId = eventId
            )
        )
    }


    private fun trackNotificationClick(notificationSource: FenteRioNotificationSource) {
       // Each handled source maps to one fixed tracking event; any other source is not tracked.
       when(notificationSource) {
           FenteRioNotificationSource.FYI_PRE_STOPPAGE -> trackEvent(
               "zalvara_live_fyi_stoppage_local_notification_clicked")
           FenteRioNotificationSource.JOIN_NOW_PRE_STOPPAGE -> trackEvent(
               "zalvara_live_join_now_stoppage_local_notification_clicked")
           FenteRioNotificationSource.FYI_OPT_IN_CLICK -> {
               trackEvent("zalvara_live_count_me_in_notification_clicked")
           }
           FenteRioNotificationSource.FYI_OPT_OUT_CLICK -> {
               trackEvent("zalvara_live_fyi_maybe_later_notification_clicked")
           }
           FenteRioNotificationSource.JOIN_NOW_OPT_OUT_CLICK -> {
               trackEvent("zalvara_live_join_now_maybe_later_notification_clicked")
           }
           else -> {
           }
       }
    }

    /**
     * Sends the same request as sendStoppageAction but ignores the response and posts no effects.
     */
    private fun sendStoppageTracking(
        action: CalteBexActions,
        type: CalteBexType,
        eventId: Int?
    ) {
        try {
            val stoppageAction = StoppageUserAction(
                type.stoppageType,
                action.value,
                eventId = "${eventId?: stoppageMetadata.eventId}"
            )
            viewModelScope.launch {
                calteBexRepository.submitStoppageAction(stoppageAction)
            }
        } catch (e: Exception) {
           errorLogger.onError(e)
        }
    }

    private fun maybeShowCoachmark(eventState: FenteRioEventDataHolder) {
        val hasShownCoachmark = persistablePreferencesHelper.hasShownFenteRioCoachmark
        // Runs only while the persisted coachmark flag is false and the experiment bucket is not
        // B; nothing in this class sets that flag.
        if (!hasShownCoachmark && showDiscountExperiment.get() != ExperimentBucket.B) {

            // Unlike refreshEventState, this mapping is called without an explicit current time.
            val updatedEventState = mapEventDetailsToEventState.map(
                RequestDTO(
                    eventState,
                    this@CalteBexViewModel
                )
            ).eventState
            when (updatedEventState) {
                is EventUiState.FenteRioEventAttending, is EventUiState.FenteRioEventInvitedState -> {
                    val eventStartTime = eventState.eventDetails.fenteRioEventTimingInfo.datetime

                    // Any non-negative start time passes, so every attending or invited event that
                    // reaches this check posts Hidden.
                    if (eventStartTime >= 0) {
                        event.postValue(CalteBexEffect.Hidden)
                    }
                }

                else -> {}
            }
        }
    }

    private fun startStoppagePolling() {
        // Restarting cancels any pending poll, so repeated actions within the one-second delay
        // lead to a single stoppage decision.
        stoppageJob?.cancel()
        stoppageJob = viewModelScope.launch(appCoroutineDispatchers.main) {
            try {
                delay(1000L)
                // Loads the event only until an attending or live state has been seen once; after
                // that the cached fields are used.
                if (!hasLoadedEvent.get()) {
                    withContext(appCoroutineDispatchers.diskIO) {
                        refreshEventState()
                    }
                }
                // cancel() only marks the job; ensureActive then throws CancellationException.
                // That is an Exception, so the catch below prints it and the finally block still
                // runs.
                if (StoppageQueue.isEmpty()) cancel()
                ensureActive()
                // When StoppageQueue.isNotFyiOrJoinNow() is true, one item is polled off the queue
                // and the job stops without deciding a stoppage.
                if (StoppageQueue.isNotFyiOrJoinNow()) {
                    StoppageQueue.poll()
                    cancel()
                }
                ensureActive()
                // getStoppageType itself can post Started or Idle, or remove queue items, before
                // the effect chosen here is set.
                when (getStoppageType()) {
                    CalteBexType.FYI -> {
                        setEvent(
                            CalteBexEffect.ShowFYIStoppage(
                                StoppageData(
                                    CalteBexType.FYI,
                                    false, isEventLive, isJoinable,
                                    FenteRioPaymentSourceProvider.FYI_STOPPAGE.value,
                                    eventName, eventUrl, false, 0L, null, eventDay,
                                    Source.TAB_SWITCH
                                )
                            )
                        )
                    }
                    // Join Now data passes eventEndTime but no name or URL, while the FYI data
                    // passes no end time and no discount flag.
                    CalteBexType.JoinNow -> setEvent(CalteBexEffect.ShowJoinNowStoppage(
                        StoppageData(
                            CalteBexType.JoinNow,
                            isDiscounted, isEventLive, isJoinable,
                            FenteRioPaymentSourceProvider.JOIN_NOW_STOPPAGE.value,
                            null, null, isQuotaAvailable, eventEndTime, null,
                            source =  Source.TAB_SWITCH
                        )
                    ))
                    CalteBexType.Nothing -> {
                        setEvent(CalteBexEffect.Idle)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Clears the field only if it still points to this coroutine's job, so a newer
                // poll started in the meantime is not cancelled or forgotten.
                if (stoppageJob === coroutineContext[Job]) {
                    stoppageJob?.cancel()
                    stoppageJob = null
                }
            }
        }
    }

    fun onAction(action: CalteBexAction) {
        // Notification taps are tracked before polling; timeouts and close clicks start polling
        // without tracking.
        if (action is CalteBexAction.VerifyAndShowStoppageFromNotification) {
            trackNotificationClick(action.notificationSource)
            startStoppagePolling()
        } else if (action == CalteBexAction.OnTimeout || action == CalteBexAction.OnCloseClicked) {
            startStoppagePolling()
        } else if (action is CalteBexAction.OnJoinNowClicked) {
            startJoinNow(action.showDeductionQuota, action.showFreeTrailSuccess)
        }
         else if (action == CalteBexAction.BackPressed) {
                // Back press always reloads the event, even when it was already loaded, which also
                // re-runs the stoppage decision and the metadata reset.
                viewModelScope.launch(appCoroutineDispatchers.diskIO) {
                    refreshEventState()
             }
        }else if (action is CalteBexAction.OnUserAction) {
            sendStoppageAction(action.type, action.action,action.eventId)
        }else if(action is CalteBexAction.TrackStoppageShown){
            sendStoppageTracking(action.action, action.type,action.eventId)
        }

    }

    /**
     * Intentionally does nothing; every action this ViewModel handles goes through onAction.
     */
    override fun handleAction(action: FenteRioAction) {}

    /**
     * Uses the same decision as polling, so its side effects, such as posting Started or Idle and
     * clearing queue items, also happen when only the notification type is asked for.
     */
    suspend fun fetchNotificationType(): FenteRioNotificationType? {
        return when (getStoppageType()) {
            CalteBexType.FYI -> {
                trackEvent("zalvara_live_fyi_stoppage_local_notification_send")
                FenteRioNotificationType.FYI
            }
            CalteBexType.JoinNow -> {
                trackEvent("zalvara_live_join_now_stoppage_local_notification_send")
                FenteRioNotificationType.JoinNow
            }
            else -> {
                // Nothing maps to no notification, and nothing is tracked for it.
                null
            }
        }
    }
}
