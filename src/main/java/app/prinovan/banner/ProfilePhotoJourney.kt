/*
 * Handles the profile-photo screen and derives its page values from existingPrinoVan. The tracking
 * key depends on the event location, and the source page also depends on the event source.
 */
package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class ProfilePhotoJourney : BasePrinoVanHandler() {

    override fun getBannerName() = "app_photoalbum"

    private val platform = "mobile_profile"

    override fun getTrackingKey(): String {
        return pageFor(existingPrinoVan)
    }

    override fun getTargetPage(): String = platform

    override fun getSourcePage(): String {
        return sectionFor(existingPrinoVan)
    }

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.PROFILE_PHOTO
    }

    private fun sectionFor(existingPrinoVan: TrackingParams): String {
        // After DailyRecommendationsJourney (source "daily5", location "profile"), the source page
        // is "daily-recommendations" and the key is "photo-profile". For any other source, the
        // source page repeats the key.
        return if (existingPrinoVan.eventSource?.contains("daily5") == true) {
            "daily-recommendations"
        } else {
            pageFor(existingPrinoVan)
        }
    }

    private fun pageFor(existingPrinoVan: TrackingParams): String {
        return if (existingPrinoVan.eventLocation?.contains("profile") == true) {
            "photo-profile"
        } else {
            "photo-list"
        }
    }

}
