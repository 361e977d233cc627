package app.rating

import com.zalvara.android.feature.app_rating.AppRatingTriggerAccess
import di.factories.TrackingParams

/**
 * Session counters are per-manager state. Accept count, postponement and conclusion go through
 * preferences and outlast the session.
 */
interface AppRatingManagerContract {

    /*** Initialize manager, loads the config */
    fun initialize()

    /*** Config access level */
    fun getTriggerAccess(): AppRatingTriggerAccess

    /*** Accept sent count */
    fun getAcceptSentCount(): Int

    /*** Increment accept sent count */
    fun incrementAcceptSentCount()

    /*** Required accept */
    fun getRequiredAccept2(): Int

    /*** Required accept received */
    fun getRequiredAcceptReceived2(): Int

    /*** Required interest */
    fun getRequiredInterest2(): Int

    /*** Resets the session and session dismiss counters */
    fun resetCounters()

    /*** Reset accept sent count */
    fun resetAcceptSentCount()

    /*** Session count*/
    fun getSessionCount(): Int

    /*** Increment session count*/
    fun incrementSessionCount()

    /*** Get postpone allowed count from config*/
    fun getPostponeAllowed2(): Int

    /*** Get postpone count from preference*/
    fun getPostponeCount(): Int

    /*** Postpone time */
    fun getPostponedUntil(): Long

    /*** Session dismiss count*/
    fun getSessionDismissCount(): Int

    /*** Increment session dismiss*/
    fun incrementSessionDismissCount()

    /*** Mark as concluded*/
    fun markConcluded()

    /*** Is concluded*/
    fun isConcluded(): Boolean

    /*** Postpone by the required postponed days*/
    fun postpone()

    /*** Increment session postponement*/
    fun incrementSessionPostponeCount()

    /*** Session postponement*/
    fun getSessionPostponeCount(): Int

    /*** Track a rating event*/
    fun trackEvent(event: String, prinoVan: TrackingParams)

    /**
     * The shown implementation sends this on a background executor and does not report the outcome
     * to the caller.
     */
    fun submitFeedback(feedbackMap: Map<String, String>)
}
