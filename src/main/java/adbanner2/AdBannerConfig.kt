/*
 * Fetches advertisement content from the network, turns it into a banner kept in a process-wide
 * companion field, and saves a personalized banner map to preferences. refreshAds runs the fetch
 * on the network dispatcher and, on success, hands the content to cacheAdContent. That method
 * stores the banner, preloads its images through Glide when the image-load experiment is in bucket
 * B, then saves the personalized map. The companion also remembers the most recently built config,
 * so refreshAds(null) can reach it without holding a reference. Click confirmations are posted in
 * a fire-and-forget coroutine.
 */
package adbanner2

import ad.banner.AdBannerHelper
import android.content.Context
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdClickConfirmationData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBanner
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.toBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.toPersonalizedBannerMap
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.repo.network.AdBannerRemoteSource
import com.zalvara.android.utils.AppCoroutineDispatchers
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.evvitix.helpers.arch.Status
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdBannerConfig(
    private val appPreferenceHelper: IPreferenceHelper,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val advertisementBannerHelper: AdBannerHelper,
    val adBannerApi: AdBannerRemoteSource,
    private val adBannerImageLoadTimeReducedExperiment: Provider<ExperimentBucket>,
    private val personalizedBannerExperiment: Provider<ExperimentBucket>,
    private val context: Context
) : AdBannerController {

    // Latest banner data, shared across instances
    companion object {
        /**
         * Volatile so a banner written by a network coroutine is visible to readers on other
         * threads.
         */
        @Volatile
        var cachedBanner: AdvertisementBanner? = null

        fun updateBanner(newBannerData: AdvertisementBanner?) {
            // Locks on the companion, so concurrent callers store the banner and call
            // setEnabled(false) as one step.
            synchronized(this) {
                cachedBanner = newBannerData
                AdBannerHelper.setEnabled(false)
            }
        }

        /** The config the component made last: the one a submitted ad form refreshes. */
        @Volatile
        private var instance: AdBannerConfig? = null

        /** Refreshes the banners through the given controller, or through the last config made. */
        fun refreshAds(controller: AdBannerController?) {
            (controller ?: instance)?.refreshAds()
        }
    }

    init {
        // Each new config replaces the previous one, so refreshAds(null) always targets the most
        // recently built config.
        instance = this
    }

    override fun trackAdClick(adClickConfirmationData: AdClickConfirmationData) {
        // A fresh scope is made on every call and is not tied to any lifecycle, so the post runs
        // independently of the caller.
        CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
            adBannerApi.postAdClickConfirmation(adClickConfirmationData)
        }
    }

    // Parse and store current ad banner configuration
    override fun cacheAdContent(advertisementBannerData: AdvertisementContent?) {
        // Null content changes nothing: neither the cached banner nor the saved preferences are
        // touched.
        advertisementBannerData?.let { data ->
            updateBanner(toBannerContent(data))
            // The bucket is read through the Provider on every call, so a bucket change takes
            // effect on the next cache.
            if (adBannerImageLoadTimeReducedExperiment.get() == ExperimentBucket.B) {
                // Load each image into cache
                preloadImages(cachedBanner?.map?.values?.map { it.image } ?: listOf())
            }
            // With bucket B this runs only after every preload has finished or failed, because the
            // preloads block.
            savePersonalizedBanner(data)
        }
    }

    /**
     * Images are downloaded one after another, and get() blocks the calling thread until each
     * download completes. Null or blank URLs are skipped, and a failed download is recorded
     * without stopping the rest.
     */
    private fun preloadImages(images: List<String?>) {
        images.forEach {
            if (!it.isNullOrBlank())
                try {
                    Glide.with(context).downloadOnly().load(it)
                        .submit().get()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
        }
    }

    override fun refreshAds() {
        CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
            // In bucket B both keys are requested as the single string
            // "advertisement_data,advertisement_data_2"; otherwise only "advertisement_data" is
            // requested.
            val bannerKey = if (personalizedBannerExperiment.get() == ExperimentBucket.B) {
                listOf("advertisement_data", "advertisement_data_2").joinToString(",")
            } else {
                "advertisement_data"
            }

            val resource = adBannerApi.fetchAdvertisementContent(bannerKey)
            val content = resource.data?.data
            // A failed status or missing content leaves the previously cached banner in place.
            if (resource.status == Status.SUCCESS && content != null) {
                cacheAdContent(content)
            }
        }
    }

    private fun savePersonalizedBanner(advertisementBannerData: AdvertisementContent?) {
        advertisementBannerData?.let { data ->
            val personalizedBanner = data.toPersonalizedBannerMap()
            // Overwrites whatever personalized banner info was saved before.
            appPreferenceHelper.setPersonalizedBannerInfo(personalizedBanner)
        }
    }
}
