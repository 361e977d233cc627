package app.inbox.visibility

import app.inbox.belvevan.BelveVanManager
import app.profile.quota.QuotaUseCasePort
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Inbox-full nudge policy: enabled for experiment bucket B, and within limit
 * while [BelveVanManager.isBulkMode] is off.
 */
class InboxNudgePolicy(
    private val inboxFullNudgeExperiment: Provider<ExperimentBucket>,
    private val belveVanRepository: BelveVanManager,
) : QuotaUseCasePort {
    /**
     * The bucket is read from the Provider on every call, not captured at construction.
     */
    override fun isFeatureEnabled(): Boolean = inboxFullNudgeExperiment.get() == ExperimentBucket.B
    /**
     * Bulk-accept mode reports out of limit; every other state is within limit.
     */
    override fun isWithinLimit(): Boolean = !belveVanRepository.isBulkMode()
}
