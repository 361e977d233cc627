/*
 * Declares the two gating steps for a profile list: adjusting the banner type names it requests
 * and appending a gating banner to its loaded items.
 */
package app.matches.profile2

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

interface ProfileGatingFilter {
    fun removeGatingBannerTypes(
        typeList: List<String>,
        profileTypeConstants: ProfileTypeConstants
    ): List<String>

    suspend fun filterGatedItems(
        originalList: List<ListItem>,
        profileTypeConstants: ProfileTypeConstants
    ): List<ListItem>
}
