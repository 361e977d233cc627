/*
 * Decides whether the blue tick banner belongs in an inbox list and inserts it there. Callers
 * check shouldShowFor with the list's key before calling addItems, which mutates and returns the
 * same list.
 */
package app.inbox.banners

import app.bluetick.eligibility.BlueTickEligibility
import app.inbox.promo.BlueTickBannerItem
import app.matches.listing.ListItem
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BlueTickInjector(
    private val chatInboxBlueTickVerifyExperiment: Provider<ExperimentBucket>,
    private val shouldShowBlueTick: BlueTickEligibility
) : InboxBannerInjector {

    override fun shouldShowFor(key: ProfileTypeConstants): Boolean {
        // All three must hold: the experiment bucket is B, the key is one of the sent-inbox keys
        // and eligibility says yes. The bucket is read from the Provider on each call.
        return chatInboxBlueTickVerifyExperiment.get() == ExperimentBucket.B && key.isSentInboxKey() && shouldShowBlueTick.shouldShowBlueTick()
    }

    override fun addItems(finalList: MutableList<ListItem?>): List<ListItem?> {
        // The banner goes right after the first item of a non-empty list.
        if (finalList.size > 0) {
            // [a, b] becomes [a, banner, b]; a single-item list [a] becomes [a, banner].
            finalList.add(1, BlueTickBannerItem)
        }
        return finalList
    }

    private fun ProfileTypeConstants.isSentInboxKey() = this == ProfileTypeConstants.sent_inbox ||
            this == ProfileTypeConstants.sent_viewed_by_profile ||
            this == ProfileTypeConstants.sent_unviewed_by_profile

    companion object BlueTickCompanion
}
