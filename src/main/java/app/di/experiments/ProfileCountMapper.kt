/*
 * Writes the per-list profile counts from one batch count response into two caches, then returns a
 * fixed success result. The only entry point is map. It calls one private extension on the
 * response for each count, in a fixed order. Each extension reads one nullable field and calls
 * setCount on profileListCountRepo under a profile type constant. Most of them write 0 when the
 * field is null. The matches count differs: it is written only when preferred is present and the
 * request is first-time, and it also goes into the chat settings cache. Broader viewed depends on
 * the result of broader unviewed, and discovery premium depends on the experiment bucket.
 */
package app.di.experiments

import app.count.ChatSettings
import app.count.CountValue
import app.count.ProfileCountCache
import com.zalvara.android.feature.home_screen.data.count.repository.model.CountType
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import count.batch.BatchCountResponse
import javax.inject.Provider

/**
 * promoteMyProfileExperiment is a Provider, so the bucket is looked up during each map call rather
 * than fixed when the mapper is built.
 */
internal class ProfileCountMapper(
    private val profileListCountRepo: ProfileCountCache,
    private val countRepository: ChatSettings,
    private val promoteMyProfileExperiment: Provider<ExperimentBucket>
) : ResponseMapper {

    /**
     * 👀 Recently Viewed count
     */
    private fun BatchCountResponse.addRecentlyViewedCount() {
        // A null field is written as a count of 0 rather than skipped, unlike preferred in
        // addMatchesCount.
        val count = recentlyViewed ?: 0
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.recently_viewed,
            CountValue(total = count)
        )
    }

    /**
     * ⭐ Shortlisted count
     */
    private fun BatchCountResponse.addShortlistedCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.shortlisted,
            CountValue(shortlist ?: 0)
        )
    }

    /**
     * ⭐ Matches - preferred count
     */
    private fun BatchCountResponse.addMatchesCount(
        isFirstTime: Boolean
    ) {
        val preferredCount = preferred
        // When preferred is null, or isFirstTime is false, neither cache is written, so both keep
        // their previous value. For example, preferred=12 with isFirstTime=false writes nothing.
        preferredCount?.let {
            //only set when is first time is true.
            if (isFirstTime) {
                // The same value is written to both caches: here as CountType.Preferred, and below
                // under the matches profile type.
                countRepository.setCount(
                    countType = CountType.Preferred,
                    value = it
                )
                profileListCountRepo.setCount(
                    profileType = ProfileTypeConstants.matches,
                    CountValue(total = it)
                )
            }
        }
    }

    /**
     * 🟠🟢🔵 Broader unviewed - only set when at least one; returns whether it was set
     */
    private fun BatchCountResponse.addBroaderUnviewedCount(): Boolean {
        val broaderUnViewedCount = broaderUnviewed ?: 0
        // Example: a broaderUnviewed of null or 0 writes nothing and returns false, while 3 writes
        // 3 and returns true, and map uses that result to decide on broader viewed.
        if (broaderUnViewedCount >= 1) {
            profileListCountRepo.setCount(
                profileType = ProfileTypeConstants.broader_unviewed,
                CountValue(broaderUnViewedCount)
            )
            return true
        } else {
            return false
        }
    }

    /**
     * 🟠🟢🔵 Broader viewed
     */
    private fun BatchCountResponse.addBroaderViewedCount() {
        val broaderViewedCount = broaderViewed ?: 0
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.broader_viewed,
            CountValue(broaderViewedCount)
        )
    }

    /**
     * 1️⃣ Ignored - No of users whom you Ignored
     */
    private fun BatchCountResponse.addIgnoredCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.ignored,
            CountValue(ignored ?: 0)
        )
    }

    /**
     * 🎯 Newly Joined - recently joined count
     */
    private fun BatchCountResponse.addNewlyJoinedCount() {
        val newlyJoinedCount = recentlyJoined ?: 0
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.recently_joined,
            CountValue(newlyJoinedCount)
        )
    }

    /**
     * 9️⃣ Blocked - No of users whom you Blocked
     */
    private fun BatchCountResponse.addBlockedCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.blocked,
            CountValue(blocked ?: 0)
        )
    }

    /**
     * 9️⃣ Discovery premium unviewed count
     */
    private fun BatchCountResponse.addDiscoveryPremiumCount() {
        //Only set for users in experiment bucket B
        if (promoteMyProfileExperiment.get() == ExperimentBucket.B) {
            // get() is called on every map call, and only bucket B writes this count. Other
            // buckets leave the cached value untouched.
            profileListCountRepo.setCount(
                profileType = ProfileTypeConstants.discovery_premium_unviewed,
                CountValue(discoveryPremium ?: 0)
            )
        }
    }

    /**
     * 🎯 Newly Joined - discovery unviewed count
     */
    private fun BatchCountResponse.addRecentlyJoinedCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.discovery_recently_joined_unviewed, CountValue(
                discoveryNewlyJoinedUnviewed ?: 0
            )
        )
    }

    /**
     * ⭐ 🔍 Recent visitors - discovery unviewed count
     */
    private fun BatchCountResponse.addRecentVisitorsCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.recent_visitors,
            CountValue(discoveryRecentVisitorsUnviewed ?: 0)
        )
    }

    /**
     * ⭐ NearMe count
     */
    private fun BatchCountResponse.addNearMeCount() {
        profileListCountRepo.setCount(
            profileType = ProfileTypeConstants.near_me,
            CountValue(nearMe ?: 0)
        )
    }


    /**
     * Apart from the broader pair, the steps do not depend on each other. The result does not
     * reflect any count, and an exception from a setCount call leaves map without undoing the
     * writes already made.
     */
    override fun map(requestDTO: RequestDTO): ResponseDTO {

        val response = requestDTO.response

        response.addMatchesCount(requestDTO.isFirstTime)
        // Writes discovery_recently_joined_unviewed from discoveryNewlyJoinedUnviewed;
        // addNewlyJoinedCount below writes recently_joined from recentlyJoined.
        response.addRecentlyJoinedCount()
        response.addRecentVisitorsCount()

        // Broader viewed is only set when there are no broader unviewed profiles
        if (!response.addBroaderUnviewedCount()) {
            // Example: broaderUnviewed=0 and broaderViewed=5 writes broader_viewed=5.
            // broaderUnviewed=2 writes only broader_unviewed=2 and leaves broader_viewed as it
            // was.
            response.addBroaderViewedCount()
        }

        response.addNewlyJoinedCount()
        response.addNearMeCount()
        response.addShortlistedCount()
        response.addRecentlyViewedCount()
        response.addBlockedCount()
        response.addIgnoredCount()
        response.addDiscoveryPremiumCount()

        return ResponseDTO(response = "success")
    }


    private companion object {

    }
}
