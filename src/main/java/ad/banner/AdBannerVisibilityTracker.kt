/*
 * Reports a banner impression when an inserted ad banner comes into the visible range, for users
 * in experiment bucket B only. Each call finds the banner's index in the list once, caching it
 * together with the third-party name as referrer, and then compares that index with the visible
 * range. The work runs in a coroutine on the computation dispatcher, and each new call cancels the
 * previous job. bannerShown records whether the banner was in view at the last check, and
 * setBannerShownTracked lets callers reset it.
 */
package ad.banner

import adbanner2.AdBannerConfig
import advertisement.banner.AdBannerListItem
import androidx.recyclerview.widget.SortedList
import app.matches.listing.ListItem
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import lorrimex.CtaTracker
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdBannerVisibilityTracker(
    private val addBannerTracking: CtaTracker,
    private val dispatchers: AppCoroutineDispatchers,
    private val adBannerViewExperiment: Provider<ExperimentBucket>,
) {
    /**
     * Only the latest visibility job is kept; each new call cancels it before launching another.
     */
    private var job: Job? = null
    /**
     * A value of -1 means the banner has not been found yet; once it is set, later calls reuse it
     * without searching again.
     */
    private var bannerPosition = -1
    private var bannerShown: Boolean = false
    private var referrer: String? = null

    // Tracks the event once each time the banner comes into the visible range.
    @Synchronized
    private fun checkVisibility(
        event: String,
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        screenName: ScreenName,
    ) {
        // Example with the banner at index 4: a range of 0–3 is not visible; 2–6 tracks once; 3–7
        // tracks nothing more; 8–12 clears bannerShown; a later 3–7 tracks again. Nothing happens
        // when the screen has no cached banner.
        AdBannerConfig.cachedBanner?.map?.get(screenName)?.let {
            val isBannerVisible: Boolean =
                (bannerPosition >= firstVisibleItem && bannerPosition <= lastVisibleItem)

            if (isBannerVisible && !bannerShown) {
                trackBannerClick(event, referrer)
            }
            bannerShown = isBannerVisible
        }
    }

    /** Set false, the banner in view is tracked again at the next check (a page shown again). */
    @Synchronized
    fun setBannerShownTracked(shown: Boolean) {
        bannerShown = shown
    }

    /**
     * Finds the first AddBanner in list, records its index and thirdParty name, and then checks
     * visibility. If the list has no AddBanner, bannerPosition stays -1 and the search runs again
     * on the next call.
     */
    fun insertBanner(
        event: String,
        list: List<ListItem>,
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        screenName: ScreenName,
    ) {
        AdBannerConfig.cachedBanner?.map?.get(screenName)?.let {
            if (list.isNotEmpty() && adBannerViewExperiment.get() == ExperimentBucket.B) {
                job?.cancel()
                job = CoroutineScope(dispatchers.computation).launch {
                    if (bannerPosition == -1) {
                        val index = list.firstOrNull { item ->
                            item is AdBannerListItem.AddBanner
                        } as? AdBannerListItem.AddBanner
                        referrer = index?.thirdParty
                        bannerPosition = list.indexOfFirst { item -> item == index }
                    }
                    checkVisibility(event, firstVisibleItem, lastVisibleItem, screenName)
                }
            }
        }
    }


    /**
     * The position is the index of the first "adBannerSection", and that section's thirdPartyName
     * extra becomes the referrer.
     */
    fun insertSectionBanner(
        event: String,
        list: SortedList<Section>,
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        screenName: ScreenName,
    ) {
        AdBannerConfig.cachedBanner?.map?.get(screenName)?.let {
            if (adBannerViewExperiment.get() == ExperimentBucket.B) {
                job?.cancel()
                // Copies the SortedList into a plain list on the calling thread, so the coroutine
                // reads a fixed snapshot.
                val sections = (0 until list.size()).map { i -> list[i] }
                job = CoroutineScope(dispatchers.computation).launch {
                    if (bannerPosition == -1) {
                        for (i in 0 until sections.size) {
                            if (sections[i].section == "adBannerSection") {
                                bannerPosition = i
                                val extras = sections[i].extras
                                val thirdPartyName = extras?.get("thirdPartyName")
                                // A missing name leaves the referrer null.
                                referrer = (thirdPartyName?.toString())
                                break
                            }
                        }
                    }
                    checkVisibility(event, firstVisibleItem, lastVisibleItem, screenName)
                }
            }
        }
    }

    /**
     * Sends an AdBannerTracking event with the given event name and referrer; checkVisibility uses
     * it to record impressions.
     */
    fun trackBannerClick(event: String, referrer: String?) {
        addBannerTracking.track(
            CtaTracker.TrackingEvent.AdBannerTracking(event, referrer)
        )
    }
}
