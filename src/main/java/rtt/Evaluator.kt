/*
 * Holds the rules that decide whether a real-time trigger campaign may be shown or synced. The
 * rules check campaign type, status and expiry, data freshness, per-campaign and global delays,
 * show limits, payload presence and the do-not-disturb window. Each check is a pure comparison of
 * the passed times, except shouldSync, which reads the sync interval from the initialized
 * instances.
 */
package rtt

import app.campaign.trigger.Campaign
import app.campaign.trigger.DndTime
import app.engagement2.InstanceValidator
import app.engagement2.TimeRangeChecker
import logging.Logger2

class Evaluator(private val logger: Logger2) {
   private val tag = "RTT_3.5.0_Evaluator"

   fun canShowMessage(message: Campaign, dndTime: DndTime, currentHour: Int, currentMinutes: Int): Boolean {
      // All three must hold: a payload with at least one key, shouldShowOffline set, and the
      // current time outside the DND window.
      return !isPayloadEmpty(message) && message.deliveryControls.shouldShowOffline &&
         !isWithinDnd(dndTime, currentHour, currentMinutes)
   }

   @Suppress("ReturnCount")
   fun canShowTriggerMessage2(campaign: Campaign, lastSyncTime: Long, currentTime: Long): Boolean {
      if (campaign.campaignType != "general") {
         logger.log(3) { "$tag canShowTriggerMessage() : ${campaign.campaignId} is not of type general. Cannot show" }
         return false
      }

      if (campaign.expiry < currentTime || campaign.status != "active") {
         logger.log(3) { "$tag canShowTriggerMessage() : ${campaign.campaignId} is no longer active cannot show" }
         return false
      }

      // A lastSyncTime of 0 skips this staleness check. For example, lastSyncTime 1000 with
      // maxSyncDelay 500 rejects at currentTime 1501.
      if (lastSyncTime + campaign.deliveryControls.maxSyncDelay < currentTime && lastSyncTime != 0L) {
         logger.log(3) { "$tag canShowTriggerMessage() : ${campaign.campaignId} has not been updated in a while. Cannot show without update" }
         return false
      }

      // For example, lastShowTime 10000 with minimumDelay 5000 is still blocked at 14000 and
      // allowed at 15001; at exactly 15000 the sum is not greater, so it passes.
      if (campaign.campaignState.lastShowTime + campaign.deliveryControls.minimumDelay > currentTime) {
         logger.log(3) { "$tag canShowTriggerMessage() : ${campaign.campaignId} was shown recently. Cannot show now" }
         return false
      }

      // -9090909 marks a campaign without a maximum show count
      if (campaign.deliveryControls.maxShowCount != -9090909L &&
         campaign.deliveryControls.maxShowCount <= campaign.campaignState.showCount
      ) {
         logger.log(3) { "canShowTriggerMessage() : ${campaign.campaignId} has been shown maximum number of times. Cannot be shown again" }
         return false
      }

      return true
   }

   fun isWithinDnd(dndTime: DndTime, currentHour: Int, currentMinutes: Int): Boolean {
      return TimeRangeChecker().isTimeInRange(dndTime.startTime, dndTime.endTime, currentHour, currentMinutes)
   }

   fun isPayloadEmpty(message: Campaign): Boolean {
      return message.notificationPayload == null || message.notificationPayload?.length() == 0
   }

   fun isTriggerEvent(triggerEvents: Set<String>, eventName: String): Boolean {
      return triggerEvents.contains(eventName)
   }

   fun shouldSync(hasSynced: Boolean, lastSyncTime: Long, currentTime: Long, fromAppOpen: Boolean): Boolean {
      val syncInterval = if (fromAppOpen) {
         // 15 minutes
         900000L
      } else {
         ConditionEvaluator.getSyncInterval(InstanceValidator.getAllInstances())
      }
      // A sync is due if none has happened yet or the interval has fully passed. For example,
      // lastSyncTime 1000 on app open needs currentTime above 901000.
      return (hasSynced.not()) || (lastSyncTime + syncInterval < currentTime)
   }

   fun isGlobalDelayElapsed(lastShowTime: Long, globalMinimumDelay: Long, currentTime: Long): Boolean {
      // The comparison is strict, so a currentTime equal to lastShowTime plus the delay still
      // counts as not elapsed.
      return lastShowTime + globalMinimumDelay < currentTime
   }
}
