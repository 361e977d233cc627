/*
 * Turns one tracked event into at most one notification for a trigger campaign. It needs an event
 * name and a datapoint. It then stops early if the global delay since the last shown campaign has
 * not passed, if the event is not a trigger event, or if no campaign matches the event name and
 * attributes. When getUisData returns null, the campaign goes to the offline path. Otherwise a
 * notification is shown only when the user is in the segment, showing is allowed, and a non-empty
 * payload is returned, and that payload replaces the campaign's own.
 */
package rtt

import android.content.Context
import app.settings.prefs.PreferenceStore
import app.time2.TimeUtils
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import org.json.JSONObject
import sdk.SdkInstance

class EventProcessor(private val sdkInstance: SdkInstance) {

   private val tag = "RTT_3.5.0_EventProcessor"

   fun processEvent2(context: Context, eventData: PreferenceStore) {
      try {
         sdkInstance.logger.log { "$tag processEvent() : event: $eventData" }
         val eventName = eventData.getString("eventName") ?: run {
            sdkInstance.logger.log { "$tag processEvent() : Event name is null, cannot process further" }
            return@processEvent2
         }
         // Missing attributes fall back to an empty object, so matching still runs on the event
         // name alone.
         val attributes = eventData.getJSONObjectOrDefault("eventAttributeTransformed", JSONObject())
         val datapoint = eventData.getJSONObject("datapoint") ?: run {
            sdkInstance.logger.log { "$tag processEvent() : Datapoint " }
            return@processEvent2
         }

         val rttRepository = RttManager.getRepository(context, sdkInstance)

         val evaluator = Evaluator(sdkInstance.logger)
         if (!evaluator.isGlobalDelayElapsed(
               rttRepository.getLastShowTime2(),
               rttRepository.getMinimumDelay(),
               TimeUtils.nowMillis()
            )
         ) {
            return@processEvent2
         }
         sdkInstance.logger.log {
            "$tag processEvent() : Trigger Events: ${
               rttRepository.getCampaignCache().triggerEvents
            }"
         }
         if (!evaluator.isTriggerEvent(rttRepository.getCampaignCache().triggerEvents, eventName)) {
            return@processEvent2
         }
         val campaign = rttRepository.getCampaignToShow2(eventName, attributes) ?: run {
            return@processEvent2
         }
         sdkInstance.logger.log { "$tag processEvent() : Eligible campaign $campaign" }
         val uisData = rttRepository.getUisData(campaign, datapoint)
         // With no data back, the offline path still applies the DND and shouldShowOffline checks
         // before showing.
         if (uisData == null) {
            val processor = PushProcessor(sdkInstance)
            processor.processOfflineNotification2(context, campaign)
         } else if (uisData.isUserInSegment() && uisData.isShouldShowNotification() &&
            (uisData.getNotificationPayload()?.length() ?: 0) != 0
         ) {
            // The returned payload replaces whatever payload the campaign held before it is shown
            // or scheduled.
            campaign.notificationPayload = uisData.getNotificationPayload()
            val processor = PushProcessor(sdkInstance)
            processor.showOrScheduleNotification(context, campaign)
         }
      } catch (t: Throwable) {
         // A disabled account or SDK is logged without a stack trace, and every other failure is
         // logged with it. Nothing is rethrown.
         if (t !is NetworkRequestDisabledException) {
            sdkInstance.logger.log(1, t) { "$tag processEvent() : " }
         } else {
            sdkInstance.logger.log(1) { "$tag processEvent() : Account or SDK Disabled." }
         }
      }
   }
}
