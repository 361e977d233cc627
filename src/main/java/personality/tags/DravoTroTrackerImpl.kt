/*
 * Turns a request into a flat map and hands that map, along with a fixed schema URI, to the event
 * callback. Base tracking data is fetched fresh on every call through the provider lambda. Any
 * exception thrown while building or sending is logged and swallowed, so callers never see it.
 */
package personality.tags

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData

class DravoTroTrackerImpl(
  private val baseTrackingDataProvider: () -> BaseTrackingData,
  private val tracker: EventCallback,
  private val logger: ILogger,
) : DravoTroTracker {
  private val logTag = "DravoTroTracking"
  private val schemaUrl = "iglu:com.zalvara/hobbies_interest_tracking/jsonschema/1-0-0"
  override fun track(requestDTO: DravoTroTracker.RequestDTO) {
    try {
      val eventParams = DravoTroTrackingPayload(
        event = requestDTO.event.name,
        source = requestDTO.source,
      )
      val map = eventParams.buildPayload(baseTrackingDataProvider())
      logger.d(logTag, map)
      tracker.onEvent(map, schemaUrl)
    } catch (e: Exception) {
      logger.d(logTag, e.stackTraceToString())
      e.printStackTrace()
    }
  }

}
