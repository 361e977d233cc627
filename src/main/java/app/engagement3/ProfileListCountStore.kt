/*
 * Moves profile counts between the engagement ProfileCount model and the Android count cache. Each
 * call converts the profile type with toAndroidProfileType first.
 */
package app.engagement3

import app.count.CountValue
import app.count.ProfileCountCache
import app.engagement.ProfileCount
import app.engagement.contracts.ProfileCountStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import profile.typemap.toAndroidProfileType

/**
 * Reads and stores profile list counts, mapping profile types to the Android ones.
 */
class ProfileListCountStore(
    private val profileListCountRepo: ProfileCountCache
) : ProfileCountStore {

    /**
     * Returns null when nothing is cached for the type. The cached new count becomes newCount.
     */
    override fun getProfileCount(profileType: ProfileTypeConstants): ProfileCount? {
        // The read uses the type as given, with no broader or reverse remapping.
        return profileListCountRepo
            .getCount(profileType.toAndroidProfileType())
            ?.let { cached ->
                ProfileCount(
                    total = cached.total,
                    newCount = cached.new
                )
            }
    }

    override fun setProfileCount(profileType: ProfileTypeConstants, count: ProfileCount) {
        // Broader and reverse counts are stored under their unviewed types; for example, a broader
        // count is written for broader_unviewed. getProfileCount applies no such remap, so reading
        // broader asks the cache for the type converted from broader itself.
        val storageType: ProfileTypeConstants = when (profileType) {
            ProfileTypeConstants.broader -> ProfileTypeConstants.broader_unviewed
            ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_unviewed
            else -> profileType
        }
        // total is copied across as it is, and newCount becomes the cache's new field.
        profileListCountRepo.setCount(
            profileType = storageType.toAndroidProfileType(),
            count = CountValue(
                total = count.total,
                new = count.newCount
            )
        )
    }
}
