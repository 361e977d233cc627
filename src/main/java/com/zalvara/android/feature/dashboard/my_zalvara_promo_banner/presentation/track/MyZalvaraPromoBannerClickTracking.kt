package com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.presentation.track

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * The My Zalvara promo banner's click tracking, under the my_zalvara_promo_banner project. In no file: written from its
 * factory and the promo banner view models' events, as the other project trackers over these two send theirs.
 */
class MyZalvaraPromoBannerClickTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
) {

    fun track(event: Events) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.my_zalvara_promo_banner, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

    enum class Events {
        DR_VIP_BANNER_IMPRESSION,
        DR_VIP_BANNER_CLICKED,
        DR_VIP_DIALER_CLICKED,
        DR_SELECT_BANNER_IMPRESSION,
        DR_SELECT_BANNER_CLICKED,
        DR_SELECT_DIALER_CLICKED
    }
}
