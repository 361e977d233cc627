/*
 * Tracks app rating state: session, dismiss and postpone counts live only in this instance, while
 * the accept-sent count, concluded flag, postpone deadline and postpone count are stored through
 * the preference helper. Thresholds come from a config that initialize() copies out of
 * preferences, which must happen before the other config reads. Feedback is sent off the calling
 * thread and events go to two trackers.
 */
package app.rating

import app.di4.AppExecutors
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingTriggerAccess
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking
import di.factories.TrackingParams
import java.util.Calendar

class AppRatingManager(
    private val preferenceHelper: IPreferenceHelper,
    private val executors: AppExecutors,
    private val trueViewTracking: TrueViewTracking,
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
) : AppRatingManagerContract {

    private var sessionCount = 0
    private var sessionDismissCount = 0
    /**
     * resetCounters leaves this one alone, so it only returns to zero with a new instance.
     */
    private var sessionPostponeCount = 0

    /**
     * Reading this before loadConfig has run throws UninitializedPropertyAccessException.
     */
    lateinit var config: AppRatingLayerConfig

    /**
     * Reloads the config on every call, so unlike the other config getters it works before
     * initialize().
     */
    override fun getPostponeAllowed2(): Int {
        loadConfig()
        return config.postponeAllowed
    }

    private fun getRequiredPostponedDays(): Int =
        config.requiredPostponedDays

    /**
     * Adds days in place and returns the same Calendar, rolling over months, e.g. Jan 30 plus 3
     * days gives Feb 2.
     */
    fun Calendar.addDays(days: Int) = apply { add(Calendar.DATE, days) }

    override fun getAcceptSentCount(): Int {
        return preferenceHelper.acceptSentCount
    }

    override fun getPostponedUntil(): Long =
        preferenceHelper.appRatingPreference.postponed

    override fun resetCounters() {
        sessionDismissCount = 0
        sessionCount = 0
    }

    override fun incrementAcceptSentCount() {
        preferenceHelper.acceptSentCount++
    }

    override fun resetAcceptSentCount() =
        {
            preferenceHelper.acceptSentCount = 0
        }()

    override fun getSessionCount() = sessionCount

    /**
     * Sets [config]
     */
    override fun initialize() = loadConfig()


    override fun getRequiredAccept2(): Int {
        return config.requiredAccept
    }


    /**
     * Writes back a copy with concluded set and the deadline cleared to 0; postponeCounts is kept.
     */
    override fun markConcluded() =
        {
            preferenceHelper.appRatingPreference.run {
                preferenceHelper.appRatingPreference = copy(
                    isConcluded = true,
                    postponed = 0
                )
            }
        }()


    override fun getRequiredInterest2(): Int {
        return config.requiredInterest
    }

    override fun incrementSessionCount() {
        sessionCount++
    }


    override fun submitFeedback(feedbackMap: Map<String, String>) {
        executors.getParallelExecutor().execute {
            sendFeedbackInBackground(feedbackMap)
        }
    }

    private fun sendFeedbackInBackground(feedbackMap: Map<String, String>) {
        val client = RetroFitRestClient.getClient()
        // execute() blocks until the response arrives, hence the executor in submitFeedback; the
        // success flag is dropped and exceptions are only printed.
        try { client.loadFeedbackDetails(feedbackMap).execute().isSuccessful } catch (e: Exception) {
            print(e.toString())
        }
    }

    /**
     * Matches config.access to an enum constant by exact, case-sensitive name; an unknown name or
     * a config not yet loaded throws and yields Disabled.
     */
    override fun getTriggerAccess(): AppRatingTriggerAccess =
        try {
            { AppRatingTriggerAccess.valueOf(config.access) }().run {
                this ?: AppRatingTriggerAccess.Disabled
            }
        } catch (e: Throwable) {
            AppRatingTriggerAccess.Disabled
        }

    override fun incrementSessionDismissCount() {
        sessionDismissCount++
    }

    override fun isConcluded() = preferenceHelper.appRatingPreference.isConcluded

    /**
     * Sets the deadline to now plus requiredPostponedDays, e.g. three days ahead when the config
     * says 3, and bumps the stored postpone count.
     */
    override fun postpone() =
        {
            preferenceHelper.appRatingPreference.run {
                preferenceHelper.appRatingPreference = copy(
                    postponed = Calendar.getInstance()
                        .addDays(getRequiredPostponedDays()).timeInMillis,
                    postponeCounts = postponeCounts + 1
                )
            }
        }()

    override fun incrementSessionPostponeCount() {
        sessionPostponeCount++
    }
    override fun getSessionPostponeCount() = sessionPostponeCount

    override fun getSessionDismissCount() = sessionDismissCount

    override fun getPostponeCount() =
        preferenceHelper.appRatingPreference.postponeCounts

    override fun getRequiredAcceptReceived2(): Int =
        config.requiredAcceptReceived

    /**
     * Sends the event to both trackers, the Kafka one tagged as the app rating bottom sheet
     * project.
     */
    override fun trackEvent(event: String, prinoVan: TrackingParams) = {
        trueViewTracking.track(prinoVan, event, "")
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.app_rating_bottomsheet,
                event
            )
        )
    }()


    /**
     * Takes a copy of the config from preferences; later preference changes are seen only after
     * the next call.
     */
    private fun loadConfig() = { config = preferenceHelper.appRatingConfig }()

}
