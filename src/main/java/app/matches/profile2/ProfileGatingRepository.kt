/*
 * Adds a gating banner to the recent-visitors and accepted-by-them profile lists, using banner
 * data read from preferences under a key chosen for each list. filterGatedItems appends one
 * GatingBannerItem built from the stored blurred profiles. removeGatingBannerTypes adds the
 * matching banner type name. Every other list type passes through both methods unchanged.
 */
package app.matches.profile2

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import com.zalvara.android.feature.profile.detail.data.Gated
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import app.matches.listing.ListItem
import kotlinx.coroutines.withContext

class ProfileGatingRepository(
    private val appPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers
) : ProfileGatingFilter {

    /**
     * Returns null for every list type except the two gated ones. Callers treat null as no banner.
     */
    private fun gatedBannerFor(profileTypeConstants: ProfileTypeConstants): Gated? =
        when (profileTypeConstants) {
            ProfileTypeConstants.recent_visitors -> appPreferenceHelper.gatedBannerData("rv_gated_banner_data")
            ProfileTypeConstants.accepted_by_them -> appPreferenceHelper.gatedBannerData("accept_gating_banner_data")
            else -> null
        }

    // True for the "accepted by them" list, which uses the accept gating banner.
    private fun ProfileTypeConstants.shouldShowGatedBanner(): Boolean =
        this == ProfileTypeConstants.accepted_by_them

    override suspend fun filterGatedItems(
        originalList: List<ListItem>,
        profileTypeConstants: ProfileTypeConstants
    ): List<ListItem> {
        // The preference read and list building run on the diskIO dispatcher, and the caller
        // resumes with the result.
        return withContext(appCoroutineDispatchers.diskIO) {
            if (profileTypeConstants == ProfileTypeConstants.recent_visitors || profileTypeConstants.shouldShowGatedBanner()) {
                val gatedBanner: Gated? = gatedBannerFor(profileTypeConstants)
                // With no stored banner, count is 0, showCount is false and hasImages is false, so
                // the original list comes back unchanged.
                val count: Int = gatedBanner?.profilesCount ?: 0
                val showCount: Boolean = gatedBanner?.showCount ?: false
                val hasImages: Boolean = (gatedBanner?.blurredProfiles?.size ?: 0) > 0
                val list = ArrayList<Photo>()
                // Only the first photo of each blurred profile is taken, in profile order.
                gatedBanner?.blurredProfiles?.forEach {
                    list.add(it.photos.first())
                }
                gatedBanner.toString()
                // Example: three blurred profiles give the original items followed by one banner
                // holding three images.
                if (hasImages)
                    originalList + GatingBannerItem(
                        imageList = list,
                        count = count,
                        showCount = showCount
                    )
                else originalList
            } else originalList
        }
    }

    // Appends the gating banner type once when banner data is stored for this list.
    override fun removeGatingBannerTypes(
        typeList: List<String>,
        profileTypeConstants: ProfileTypeConstants
    ): List<String> {
        return if (profileTypeConstants == ProfileTypeConstants.recent_visitors || profileTypeConstants.shouldShowGatedBanner()) {
            val gatedBanner: Gated? = gatedBannerFor(profileTypeConstants)
            val gatedBannerType =
                when (profileTypeConstants.shouldShowGatedBanner()) {
                    true -> "ProfilePageAcceptGatingBanner"
                    else -> "ProfilePageRVGatingBanner"
                }
            // distinct() stops the name appearing twice, but it also drops any other repeated
            // names. For example, [a, a] with the RV banner stored becomes [a,
            // ProfilePageRVGatingBanner].
            if (gatedBanner != null) typeList.plus(gatedBannerType).distinct() else typeList
        } else typeList
    }
}
