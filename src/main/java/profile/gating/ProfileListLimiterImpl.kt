/*
 * Gates profile and daily recommendation lists by editing them in place: it cuts them down and
 * appends a VelviRo gate item built from the current view count and gating source. Every limit,
 * count and flag it uses is read through useCase. applyGating is the listing entry point: it
 * either keeps only viewed profiles on reset or hands off to trimToLimit. removeGatedProfiles runs
 * that same path over plain id strings.
 */
package profile.gating

import app.engagement.profile.VelviRoHelper
import app.matches.listing.ListItem
import app.dratanix.VelviRoConfigData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.DRDisplayableItem
import com.zalvara.kmm.engagement.profile.velviRo.usecase.VelviRo
import kotlinx.coroutines.runBlocking
import velviro.PvGatingTracker
import kotlin.math.max
import kotlin.math.min

class ProfileListLimiterImpl(
    private val useCase: VelviRoHelper
) : ProfileListLimiter, SettingsProvider {

    private fun trimAndAddGate(
        list: MutableList<ListItem>,
        maxAllowedSize: Int,
    ) {
        truncateList(list, maxAllowedSize)
        addGateIfAbsent(list, createGate())
    }

    private fun truncateList(list: MutableList<ListItem>, maxAllowedSize: Int) {
        // When size equals the limit the cleared range is empty; the guard keeps subList from
        // getting a start index past the end.
        if (list.size >= maxAllowedSize) list.subList(maxAllowedSize, list.size).clear()
    }

    private fun addGateIfAbsent(list: MutableList<ListItem>, gateItem: ListItem) {
        // Presence is judged by runtime class rather than equality, so any item of the gate's
        // class blocks another.
        if (list.none { it::class == gateItem::class }) {
            list.add(gateItem)
        }
    }

    private fun createGate(): VelviRo =
        VelviRo(getViewCount(), getGatingSource())

    /**
     * Returns a new list of only viewed ProfileId items, dropping gates and leaving the input
     * unchanged.
     */
    suspend fun filterAllowedProfiles(
        list: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
    ): List<ListItem> {
        val allowedIds = getViewedProfileIds()
        return list
            .filter { item ->
                item is ProfileId && allowedIds.contains(item.id)
            }
    }

    override suspend fun trimToLimit(
        list: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
    ) {
        if (!isGatingEnabled(profileType)) return

        val allowedIds = getViewedProfileIds()
        val (profiles, gateItems) = list.partition { it is ProfileId }
        // expectedProfileCount is how many profiles may still be viewed, and recordedProfileCount
        // is how many listed profiles are already viewed. Example: max 10, 4 viewed ids, 12 listed
        // profiles with 2 viewed, and a banner at index 3, giving expected 6, recorded 2 and total
        // 8.
        val expectedProfileCount = (getMaxAllowed(profileType) - allowedIds.size).coerceAtLeast(0)
        val recordedProfileCount = profiles.count { it is ProfileId && allowedIds.contains((it).id) }
        val total = expectedProfileCount + recordedProfileCount
        // Non-profile items in the first total + gateItems.size entries get their own slots. In
        // the example the first 9 items hold the banner, so availableSlots is 9.
        val relevantGates = list
            .take(total + gateItems.size)
            .count { it !is ProfileId }

        val availableSlots = relevantGates + total

        // Reset is checked before both trims. With at least total profiles the list is cut and
        // gets a gate: in the example, 8 profiles and the banner, then the gate. With fewer
        // profiles it is only cut.
        when {
            shouldReset(profileType) -> {
                list.clear()
                addGateIfAbsent(list, createGate())
            }

            profiles.size >= total -> trimAndAddGate(list, availableSlots)
            else -> truncateList(list, availableSlots)
        }
    }

    override suspend fun truncateToCapacity(
        list: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
    ) {
        if (!isGatingEnabled(profileType)) return
        val finalList = list.take(min(getMaxRetained(), list.size))
        list.clear()
        list.addAll(finalList)
        addGateIfAbsent(list, createGate())
    }

    override suspend fun applyDailyWindow(
        list: MutableList<DRDisplayableItem>,
        currentViewingPosition: Int,
    ) {
        val profileType = ProfileTypeConstants.daily_recommendations
        if (!isGatingEnabled(profileType)) return

        val dailyViewLimit = getDailyBaseCount()
        val extra = getExtraAllowance(profileType)
        // For example, base 5, extra 3 and max 10 give a window of 8.
        val maxAllowed = min(
            a = (dailyViewLimit + extra),
            b = (getMaxAllowed(profileType)),
        )

        val totalGateItems = list.count { it !is ProfileId }

        // Ensure position is valid (not negative)
        val offset = max(0, currentViewingPosition)

        // Count non-profile items within the first slice of the list
        val gatedProfilesCount = list.take(totalGateItems + maxAllowed).count { it !is ProfileId }

        // Non-profile items are counted from the list start, not from offset, and each one widens
        // the window by a slot. Example: 12 profiles with banners at 2 and 11 and offset 0 give
        // one banner in the first 10, so sliceSize is min(14, 9) = 9.
        val sliceSize = min(
            a = (list.size - offset).coerceAtLeast(0),
            b = maxAllowed + gatedProfilesCount
        )

        // retainAll keeps every element equal to one in the window, in list order, so the window
        // is matched by content rather than cut by index.
        if (offset == 0) {
            list.retainAll(list.take(sliceSize))
        } else {
            list.retainAll(list.drop(offset).take(sliceSize))
        }

        // This gate is appended without checking for one already present; in the example 3 <= 8
        // adds it.
        val profileIds = list.count { it is ProfileId }
        if (extra <= profileIds) {
            list += createGate()
        }
    }

    override suspend fun applyGating(list: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        if (!isGatingEnabled(profileType)) return

        // Daily recommendations get a gate only if no viewed profile survived; other types get one
        // unless an item of its class remains.
        if (shouldReset(profileType)) {
            val filtered = filterAllowedProfiles(list, profileType)
            list.clear()
            list.addAll(filtered)

            if (profileType == ProfileTypeConstants.daily_recommendations) {
                if (list.isEmpty()) {
                    addGateIfAbsent(list, createGate())
                }
            } else {
                addGateIfAbsent(list, createGate())
            }
        } else {
            trimToLimit(list, profileType)
        }
    }

    /**
     * The profile pager's ids gated as a listing's profiles are (applyGating); the gate's place is the gating page's
     * entry, which the pager's adapter shows as VelviRoUsingIdVerificationBannerFragment.
     */
    override fun removeGatedProfiles(profileIds: List<String>, profileType: ProfileTypeConstants): List<String> {
        // runBlocking holds the calling thread until applyGating finishes, and any non-profile
        // item left comes back as the banner fragment's name.
        val list = profileIds.mapTo(mutableListOf<ListItem>()) { ProfileId(it) }
        runBlocking { applyGating(list, profileType) }
        return list.map { if (it is ProfileId) it.id else "VelviRoUsingIdVerificationBannerFragment" }
    }

    /**
     * These members forward to useCase with the same arguments, so the gating above reads its
     * counts there.
     */
    override fun submitEvent(data: VelviRoConfigData) = useCase.submitEvent(data)

    override fun getViewCount() = useCase.getViewCount()

    override fun getTotalCount() = useCase.getTotalCount()

    override fun getDailyBaseCount() = useCase.getDailyBaseCount()

    override fun getGatingSource() = useCase.getGatingSource()

    override fun getMaxAllowed(profileType: ProfileTypeConstants) =
        useCase.getMaxAllowed(profileType)

    override fun getExtraAllowance(profileType: ProfileTypeConstants) =
        useCase.getExtraAllowance(profileType)

    override fun logout() = useCase.logout()

    override fun sendRequest(requestDTO: PvGatingTracker.RequestDTO) =
        useCase.sendRequest(requestDTO)

    override fun shouldReset(profileType: ProfileTypeConstants) = useCase.shouldReset(profileType)

    override fun isGatingEnabled(profileType: ProfileTypeConstants) =
        useCase.isGatingEnabled(profileType)

    override fun getMaxRetained() = useCase.getMaxRetained()

    override fun isLimitReached(profileType: ProfileTypeConstants) =
        useCase.isLimitReached(profileType)

    override fun reset() = useCase.reset()

    override fun recordView(profileId: String, profileType: ProfileTypeConstants?) =
        useCase.recordView(profileId, profileType)

    override fun getViewedProfileIds(): List<String> {
        return useCase.getViewedProfileIds()
    }
}
