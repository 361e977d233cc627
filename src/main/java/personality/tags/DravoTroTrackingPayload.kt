/*
 * Builds the map sent for one tracking event by merging the event and source with member and
 * device fields from BaseTrackingData.
 */
package personality.tags

import tracking.base.BaseTrackingData

data class DravoTroTrackingPayload(
  val event: String,
  val source: String,
) {
  /**
   * filterValues keeps the nullable value type, so the non-null result type is asserted through an
   * unchecked cast.
   */
  @Suppress("UNCHECKED_CAST")
  fun buildPayload(baseTrackingData: BaseTrackingData): Map<String, Any> {
    val map = mapOf(
      "event" to event,
      "source" to source,
      "memberlogin" to baseTrackingData.memberLogin,
      "mobile_os_version" to baseTrackingData.deviceOSVersion,
      "model" to baseTrackingData.deviceName,
      "platform" to baseTrackingData.platformName,
      "app_version" to baseTrackingData.appVersionName,
    )
    // Drop entries whose value is missing
    return map.filterValues {
      it != null
    } as Map<String, Any>
  }
}
