/*
 * Tags journeys that start from the live call log screen. One constant serves as source page,
 * tracking key and banner name, and the target page is left empty.
 */
package app.prinovan.banner

import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class FenteRioCallLogBanner : BasePrinoVanHandler() {

  companion object {
    private const val EVENT_SOURCE = "zalvara_live_call_log"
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
    return metaData.screenID == SCREEN.ZALVARA_LIVE_CALL_LOG
  }

  override fun create(
    existingPrinoVan: TrackingParams,
    metaData: PrinoVanMetaData
  ): TrackingParams {
    // Replaces the eventSource of whatever the base create returns, so the call-log constant
    // overrides any source carried over from the existing journey.
    return super.create(existingPrinoVan, metaData).copy(
      eventSource = EVENT_SOURCE
    )
  }

}
