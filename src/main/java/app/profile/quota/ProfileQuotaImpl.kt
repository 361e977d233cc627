/*
 * Decides whether the inbox-full nudge applies to a profile count. It combines a stored threshold,
 * feature checks from QuotaUseCasePort and nudge flags kept in local storage.
 */
package app.profile.quota

import app.cleanup.model.InboxFullConfigData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import lanralix.InboxRequestCleanupStorage

/**
 * Implementation of [ProfileQuota] backed by [InboxRequestCleanupStorage].
 */
class ProfileQuotaImpl(
    private val localStorage: InboxRequestCleanupStorage,
    private val useCasePort: QuotaUseCasePort
) : ProfileQuota {

    /**
     * Loaded from storage on first use and kept for this instance, so later config changes are not
     * seen.
     */
    private val quotaConfig: InboxFullConfigData by lazy {
        localStorage.getConfigData()
    }

    override fun isOverLimit(count: Int): Boolean {
        return isInboxFull(count = count)
    }

    override fun shouldHide(count: Int, profileTypeConstants: ProfileTypeConstants): Boolean {
        // The && chain short-circuits, so the later checks run only once the inbox is full.
        return isInboxFull(count = count) &&
                profileTypeConstants != ProfileTypeConstants.received_filtered_out &&
                useCasePort.isWithinLimit() &&
                !localStorage.isInboxFullNudgeClosed()
    }

    /**
     * Closing the nudge in storage makes later shouldHide calls return false.
     */
    override fun recordShown() {
        localStorage.closeInboxFullNudge()
    }

    override fun resetCounter() {
        localStorage.dismissMicroAnimation()
    }

    override fun isEnabled(): Boolean {
        return localStorage.shouldShowMicroAnimation()
    }

    override fun getPrimaryText(): String? {
        return quotaConfig.headerTitle
    }

    override fun getSecondaryText(): String? {
        return quotaConfig.headerSubTitle
    }

    fun isUseCaseEnabled(): Boolean {
        return useCasePort.isFeatureEnabled()
    }

    private fun isInboxFull(count: Int): Boolean {
        // With no stored threshold the limit is 50: a count of 49 is never full, while 50 also
        // needs both flags to be true.
        val limit = quotaConfig.thresholdLimit ?: 50
        return count >= limit && isUseCaseEnabled() && localStorage.shouldShowInboxFullNudge()
    }
}
