package profile.gating

import app.engagement.profile.VelviRoHelper
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel.DRDisplayableItem

/**
 * Every operation edits the given list in place and returns nothing, so callers see the result
 * only through the list they pass in. Because this type also extends VelviRoHelper, one
 * object both exposes the gating state and applies it to lists.
 */
interface ProfileListLimiter : VelviRoHelper {

    /**
     * Limits the size of the list of profiles if gating is enabled, or clears it if a reset is required.
     * Appends a "gate item" at the end of the list when it is cleared or the limit is reached.
     *
     * @param list The list of profiles to be modified.
     * @param profileType The type of profile being evaluated.
     */
    suspend fun trimToLimit(list: MutableList<ListItem>, profileType: ProfileTypeConstants)

    /**
     * Truncates the list to the first [getMaxRetained] items if gating is enabled.
     * Appends a "gate item" at the end if not already present.
     *
     * @param list The list of profiles to be modified.
     * @param profileType The type of profile being evaluated.
     */
    suspend fun truncateToCapacity(list: MutableList<ListItem>, profileType: ProfileTypeConstants)

    /**
     * Applies a sliding window (offset + limit) to the daily recommendations list.
     * If enabled, slices the list based on the current viewing position and daily view limits.
     * Appends a "gate item" when the number of viewable profiles reaches the extra allowance.
     *
     * @param list The full list of daily recommendation view items to be modified.
     * @param currentViewingPosition The index from which gating start from.
     */
    suspend fun applyDailyWindow(
        list: MutableList<DRDisplayableItem>,
        currentViewingPosition: Int,
    )

    /**
     * Main logic to apply view gating based on the profile type and current state.
     * Determines whether to trim, truncate, or reset the list based on gating settings.
     *
     * @param list The current list of profiles.
     * @param profileType The current context/type of profiles.
     */
    suspend fun applyGating(list: MutableList<ListItem>, profileType: ProfileTypeConstants)
}
