package com.zalvara.android.feature.app_rating

import app.rating.AppRatingManagerContract
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.DateUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.TrackingParams
import member.flow.MemberRepository
import java.util.Calendar
import javax.inject.Provider

/**
 * Decides when the app-rating prompts show. The rating sheet shows once a member action reached
 * the config's count (accepts sent, accepts received in the rating experiment's secondary bucket,
 * interests sent this session) and nothing blocks it (trigger access, the rating experiment,
 * conclusion, postponement). The congratulation prompt (launch experiment) shows when the accepts
 * sent inside one Google Play rating window reach required_accept_sent_gender.
 */
class AppRatingLaunchUseCase(
    private val repository: AppRatingManagerContract,
    private val preferenceHelper: IPreferenceHelper,
    private val ratingBucket: Provider<ExperimentBucket>,
    private val launchBucket: Provider<ExperimentBucket>,
    @Suppress("UNUSED_PARAMETER") tracker: MemberRepository,
    private val secondaryBucket: Provider<ExperimentBucket>
) {

    /** Why the sheet may show (the member actions), or why it may not (blocks = true). */
    enum class Reasons(val blocks: Boolean) {
        Accept(false),
        AcceptReceived(false),
        Connect(false),
        Disabled(true),
        Concluded(true),
        Postponed(true)
    }

    private var acceptReceivedCount = 0
    private var lastEvent: Reasons? = null
    private var congratulationDue = false

    fun refreshState() = repository.initialize()

    fun getReasons(prinoVan: TrackingParams): List<Reasons> {
        val reasons = mutableListOf<Reasons>()
        if (repository.getTriggerAccess() != AppRatingTriggerAccess.Enabled || ratingBucket.get() != ExperimentBucket.B) {
            reasons.add(Reasons.Disabled)
        }
        if (repository.isConcluded()) reasons.add(Reasons.Concluded)
        if (System.currentTimeMillis() < repository.getPostponedUntil()) reasons.add(Reasons.Postponed)
        if (repository.getAcceptSentCount() >= repository.getRequiredAccept2()) reasons.add(Reasons.Accept)
        if (secondaryBucket.get() == ExperimentBucket.B && acceptReceivedCount >= repository.getRequiredAcceptReceived2()) {
            reasons.add(Reasons.AcceptReceived)
        }
        if (repository.getSessionCount() >= repository.getRequiredInterest2()) reasons.add(Reasons.Connect)
        return reasons
    }

    fun canLaunch(reasons: List<Reasons>): Boolean = reasons.any { !it.blocks }

    fun isLaunchBlocked(reasons: List<Reasons>): Boolean = reasons.any { it.blocks }

    /** The member action that came last, as the sheet's event source. */
    fun getEventSource(): String? = lastEvent?.name

    fun recordAccept() {
        lastEvent = Reasons.Accept
        repository.incrementAcceptSentCount()
        if (preferenceHelper.acceptSentTimeStamp == 0L) preferenceHelper.acceptSentTimeStamp = System.currentTimeMillis()
    }

    fun recordAcceptReceived() {
        lastEvent = Reasons.AcceptReceived
        acceptReceivedCount++
    }

    fun recordConnect() {
        lastEvent = Reasons.Connect
        repository.incrementSessionCount()
    }

    fun isRatingFlowActive(): Boolean = launchBucket.get() == ExperimentBucket.B

    fun isThresholdReached(): Boolean =
        repository.getAcceptSentCount() >= preferenceHelper.appRatingConfig.required_accept_sent_gender

    /** The first counted accept is fewer days ago than the Google Play rating's cache days. */
    fun isWithinWindow(): Boolean {
        val now = Calendar.getInstance()
        val start = Calendar.getInstance().apply { timeInMillis = preferenceHelper.acceptSentTimeStamp }
        return DateUtil.daysDifference(now, start) < preferenceHelper.appRatingConfig.googlePlayInAppRatingCache
    }

    /** Makes the congratulation due and starts counting again. */
    fun markThresholdReached() {
        congratulationDue = true
        repository.resetAcceptSentCount()
        preferenceHelper.acceptSentTimeStamp = 0L
    }

    /** A new window that starts with the accept just recorded. */
    fun resetProgress() {
        repository.resetAcceptSentCount()
        repository.incrementAcceptSentCount()
        preferenceHelper.acceptSentTimeStamp = System.currentTimeMillis()
    }

    /** Keeps the window's start: an emptied count starts the next window at its next accept. */
    fun saveProgress() {
        if (repository.getAcceptSentCount() == 0) preferenceHelper.acceptSentTimeStamp = 0L
    }

    /** True once per reached threshold (or launch request). */
    fun shouldShowCongratulation(): Boolean = congratulationDue.also { congratulationDue = false }

    /** Asks for the rating prompt: the next congratulation check answers true. */
    fun launch() {
        congratulationDue = true
    }

    /** The member has seen Google Play's rating: the rating sheet is not offered again. */
    fun onGoogleRatingLaunched() = repository.markConcluded()
}
