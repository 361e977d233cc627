/*
 * Tags journeys from the bulk interest screen. One constant serves as source page, tracking key
 * and banner name, and the target page is left empty.
 */
package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class ResurfaceBanner: BasePrinoVanHandler() {

    companion object {
        private const val EVENT_SOURCE = "resurface_new"
    }

    override fun getSourcePage(): String {
        return EVENT_SOURCE
    }

    override fun getTargetPage(): String {
        return ""
    }

    override fun getTrackingKey(): String {
        return EVENT_SOURCE
    }

    override fun getBannerName(): String {
        return EVENT_SOURCE
    }

    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.screenID == SCREEN.BULK_INTEREST
    }

    override fun create(
        existingPrinoVan: TrackingParams,
        metaData: PrinoVanMetaData
    ): TrackingParams {
        // Copies the base result with eventSource forced to the constant, so the resurface source
        // wins over any carried-over value.
        return super.create(existingPrinoVan, metaData).copy(
            eventSource = EVENT_SOURCE
        )
    }

}
