package profilebanner

import app.banner.helper.BannerInsertionHelper
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import app.matches.listing.ListItem
import app.prefs.LocalStorage

/**
 * Inserts the live banner at the top of the list.
 *
 * Conditions for showing:
 * - The banner helper must report the banner as eligible
 * - The list must be non-empty
 * - The banner must not have been dismissed before
 */
public class LiveBannerInserter(
    private val bannerHelper: BannerInsertionHelper,
    private val localStorage: LocalStorage,
) : ListEntryAppender {

    override suspend fun appendEntries(entries: MutableList<ListItem>) {
        // Short-circuiting skips the dismissed-flag read when the helper reports ineligible or the
        // list is empty.
        if (bannerHelper.isEligible()
            && entries.isNotEmpty()
            && !localStorage.getBoolean("fenteRioBannerDismissed")
        ) {
            // Index 0 puts the banner ahead of every existing entry.
            entries.add(0, ProfileListBannerType.LiveEvent)
        }
    }
}
