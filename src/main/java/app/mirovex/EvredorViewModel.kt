/*
 * Drives an offer layer: handleAction turns each action into tracking events plus either a UI
 * effect or a dismiss state. On start it loads offer data and picks a countdown or a dated text
 * from the whole days left until validTill. Both layouts carry a price summary built by
 * PriceSummaryBuilder. The private helpers turn an epoch-second time into text such as "2nd
 * March".
 */
package app.mirovex

import androidx.lifecycle.viewModelScope
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.feature.evredor_layer.tracking.EvredorTrackingEvents
import app.dispatchers.DispatcherProvider
import app.evredor.EvredorDataSource
import app.di.tracking.EvredorEventTracker
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.mvi.StateViewModel

class EvredorViewModel(
    private val appDispatchers: DispatcherProvider,
    val evredorRepository: EvredorDataSource,
    private val ptpDataParser: PriceSummaryBuilder,
    private val evredorTracking: EvredorEventTracker,
    private val dateProvider: IDateProvider
) :
    StateViewModel<EvredorSessionAction, EvredorUiState, EvredorLayerAction>(
        EvredorSessionAction.InitiateStateAction, appDispatchers
    ) {

    override fun handleAction(action: EvredorLayerAction) {
        when (action) {
            is EvredorLayerAction.StartAction -> viewModelScope.launch(appDispatchers.io) {
                // A response carried by the action is used as is; only without one is the
                // repository asked, on the io dispatcher.
                val evredorData = action.response ?: evredorRepository.getEvredorData()
                if (evredorData != null) {

                    // validTill and currentTimestamp are treated as seconds, and their difference
                    // becomes whole days truncated toward zero, so 50000 s gives 0 and 100000 s
                    // gives 1. A missing validTill also yields 0.
                    val diffInDay = evredorData.data.validTill?.toLong()?.minus(dateProvider.currentTimestamp)
                        ?.calculateDays() ?: 0
                    // Less than a full day left shows the timer layout; any other count, negative
                    // included, shows the date text.
                    if (diffInDay == 0L) {
                        evredorTracking.track(EvredorTrackingEvents.LAYER_SHOWN_WITH_TIMER)
                        sendEffect(
                            EvredorUiState.ShowTimerUiState(
                                evredorData,
                                ptpDataParser.buildPriceSummary(evredorResponseData = evredorData.data)
                            )
                        )
                    } else {
                        evredorTracking.track(EvredorTrackingEvents.LAYER_SHOWN_WITH_DATE)
                        // validTill is non-null here, since a null one yields 0 days and takes the
                        // timer branch. If formatting throws, the text ends after "till ".
                        val validTill = "Offer valid till " + formatUnixDate(
                            evredorData.data.validTill?.toLong() ?: 0
                        )
                        sendEffect(
                            EvredorUiState.ShowDateUiState(
                                uiValidText = validTill,
                                evredorResponseData = evredorData,
                                cartDetails = ptpDataParser.buildPriceSummary(evredorResponseData = evredorData.data)
                            )
                        )
                    }

                } else {
                    evredorTracking.track(EvredorTrackingEvents.NULL_DATA_LAYER_CLOSE)
                    // Neither the action nor the repository supplied data, so the layer is
                    // dismissed.
                    setState(EvredorSessionAction.DismissAction)
                }
            }
            EvredorLayerAction.CloseLayerAction -> {
                evredorTracking.track(EvredorTrackingEvents.CLOSE_CLICKED)
                setState(EvredorSessionAction.DismissAction)
            }
            EvredorLayerAction.NavigateToPp1Action -> {
                evredorTracking.track(EvredorTrackingEvents.CHOOSE_ANOTHER_PLAN_CLICKED)
                sendEffect(EvredorUiState.NavigateToPp1State)
            }
            is EvredorLayerAction.NavigateToPp2Action -> scope.launch(appDispatchers.io) {
                // The model is submitted before the navigation effect is sent, so the effect goes
                // out only after the submit call returns.
                evredorRepository.submitEvredorModel(action.evredorResponseModel)
                evredorTracking.track(EvredorTrackingEvents.CONTINUE_CTA_CLICKED)
                sendEffect(EvredorUiState.NavigateToPp2State)
            }
        }
    }

    /**
     * Converts epoch seconds to a date in the device's default time zone; any exception returns an
     * empty string.
     */
    private fun formatUnixDate(unixTime: Long): String {
        return try {
            // Create an Instant object from the Long value
            val instant = Instant.fromEpochSeconds(unixTime)
            val unformattedDate =
                instant.toLocalDateTime(TimeZone.currentSystemDefault())
            "${ordinalSuffix(unformattedDate.date.dayOfMonth)} ${formatDateText(unformattedDate)}"
        } catch (throwable: Throwable) {
            ""
        }

    }

    /**
     * Returns the day of month with ordinal suffix applied
     */
    private fun ordinalSuffix(dayOfMonth: Int): String {
        // Check if the day is between 11 and 13 (these are exceptions)
        if (dayOfMonth in 11..13) {
            return "${dayOfMonth}th"
        }

        // Outside 11 to 13 the last digit picks the suffix, giving 1st, 22nd, 23rd and 31st, while
        // 12 stays 12th through the check above.
        return when (dayOfMonth % 10) {
            1 -> "${dayOfMonth}st"
            2 -> "${dayOfMonth}nd"
            3 -> "${dayOfMonth}rd"
            else -> "${dayOfMonth}th"
        }
    }

    private fun formatDateText(unformattedDate: LocalDateTime): String {
        // The month's enum name, e.g. MARCH, is lowercased to "march" and then given a title-cased
        // first letter, "March".
        val monthName = unformattedDate.month.toString().lowercase()

        if (monthName.isNotEmpty()) {
            val firstChar =
                if (monthName[0].isLowerCase()) monthName[0].titlecase(Locale.getDefault()) else monthName[0].lowercase()
            return firstChar + monthName.substring(1)
        }

        return monthName
    }
}

/**
 * Whole days in a count of seconds, truncated, so 172799 gives 1.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun Long.calculateDays(): Long {
    return TimeUnit.SECONDS.toDays(this)
}
