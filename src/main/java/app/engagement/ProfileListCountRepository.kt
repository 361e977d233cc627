package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.flow.MutableStateFlow
import app.logout2.SessionLogout

/**
 * Holds profile list counts (total, newCount) per profile type.
 * Use setCount(profileType, count) to store a count and publish it to its flow.
 * Use decrementCount(profileType) to update count without API call.
 */
object ProfileListCountRepository : SessionLogout {

    /**
     * The three maps are plain mutable maps with no locking; the flows mirror entries in counts.
     */
    private val counts by lazy { mutableMapOf<ProfileTypeConstants, ProfileCount>() }
    private val countFlows by lazy { mutableMapOf<ProfileTypeConstants, MutableStateFlow<ProfileCount>>() }
    private val countFlowsByKey by lazy { mutableMapOf<String, MutableStateFlow<Map<ProfileTypeConstants, ProfileCount>>>() }

    fun getCount(profileType: ProfileTypeConstants): ProfileCount? = counts[profileType]

    /** Returns count per profile type for the given list (only entries that exist). */
    fun countsFor(profileTypes: List<ProfileTypeConstants>): Map<ProfileTypeConstants, ProfileCount> =
        profileTypes.mapNotNull { pt -> counts[pt]?.let { pt to it } }.toMap()

    fun setCount(profileType: ProfileTypeConstants, count: ProfileCount) {
        counts[profileType] = count
        // Only flows already created by getCountFlow are pushed to; a type nobody observes just
        // keeps its entry in counts.
        countFlows[profileType]?.value = count
    }

    /**
     * The flow is created on first request, seeded with the stored count or a default
     * ProfileCount, so later setCount calls reach it.
     */
    fun getCountFlow(profileType: ProfileTypeConstants): MutableStateFlow<ProfileCount> =
        countFlows.getOrPut(profileType) { MutableStateFlow(counts[profileType] ?: ProfileCount()) }

    /** Decrement profile count without API call; the count never goes below zero. */
    fun decrementCount(profileType: ProfileTypeConstants) {
        val current = counts[profileType] ?: return
        val newCount = current.total - 1
        if (newCount >= 0) {
            // Only total changes; every other ProfileCount field, newCount included, keeps its
            // stored value. A total of 0 stays 0.
            setCount(profileType, current.copy(total = newCount))
        }
    }

    override fun logout() {
        counts.clear()
        // Collectors still hold the cleared flows, so later setCount values go to a new flow made
        // by getCountFlow, not to them.
        countFlows.clear()
        countFlowsByKey.clear()
    }
}
