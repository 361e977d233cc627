/*
 * Shows real-time trigger notifications now or schedules them for later. A positive
 * notificationDelay sets an exact wake-up alarm whose broadcast carries the campaign id, payload
 * and offline flag, and handleCampaignPayload takes those same values back, drops expired
 * campaigns, and shows them. The offline path adds DND and shouldShowOffline checks, marks the
 * payload as shown offline, and makes its gcm_campaign_id unique. Every path that shows a
 * notification ends in showPushNotification, which records the campaign as shown at the current
 * time.
 */
package rtt

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.campaign.trigger.Campaign
import app.time2.DeviceInfo
import app.time2.TimeUtils
import com.moengage.pushbase.internal.o_2
import com.moengage.rtt.internal.RttReceiver
import org.json.JSONObject
import sdk.SdkInstance
import java.util.Calendar
import java.util.TimeZone

class PushProcessor(private val sdkInstance: SdkInstance) {
   private val tag = "RTT_3.5.0_PushProcessor"

   private fun scheduleNotification2(context: Context, campaign: Campaign, isOffline: Boolean) {
      try {
         sdkInstance.logger.log { "$tag scheduleNotification() : Scheduling: $campaign" }
         campaign.notificationPayload ?: return

         ArticleRepository.handleScheduledCampaign(context, sdkInstance, campaign)
         // The fire time is absolute wall-clock millis. For example, delay 60000 at now 1000 gives
         // 61000, which suits RTC_WAKEUP.
         val time = TimeUtils.nowMillis() + campaign.deliveryControls.notificationDelay

         val intent = Intent(context, RttReceiver::class.java)
         intent.action = "MOE_ACTION_SHOW_NOTIFICATION"
         intent.putExtra("MOE_CAMPAIGN_ID", campaign.campaignId)
         intent.putExtra("MOE_NOTIFICATION_PAYLOAD", campaign.notificationPayload.toString())
         intent.putExtra("isOffline", isOffline)
         intent.putExtra("moe_app_id", sdkInstance.instanceMeta.appId)

         // The request code is the current millis truncated to Int, so PendingIntents built at
         // different milliseconds stay distinct and one does not overwrite another's alarm.
         val pendingIntent = DeviceInfo.getBroadcastPendingIntent(
            context,
            TimeUtils.nowMillis().toInt(),
            intent
         )

         // Schedule message to trigger in future
         val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
         alarmManager[AlarmManager.RTC_WAKEUP, time] = pendingIntent
      } catch (t: Exception) {
         sdkInstance.logger.log(1, t) { "$tag scheduleNotification() : " }
      }
   }

   private fun showPushNotification(context: Context, campaign: Campaign) {
      val payload = campaign.notificationPayload ?: return
      val pushPayload = DeviceInfo.jsonToBundle(payload)
      o_2.b.a().m(context, pushPayload)

      // The campaign is recorded as shown only after the bundle has been handed on, using the time
      // of showing.
      RttManager.getRepository(context, sdkInstance)
         .recordCampaignShown(campaign, TimeUtils.nowMillis())
   }

   private fun showOfflineNotification2(context: Context, campaign: Campaign) {
      sdkInstance.logger.log { "$tag showOfflineNotification() : Will try to show notification offline. $campaign" }
      campaign.notificationPayload ?: return

      val evaluator = Evaluator(sdkInstance.logger)
      // Hour and minute are taken in GMT before being compared with the stored DND start and end.
      val currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
      val isCampaignShowable = evaluator.canShowMessage(
         campaign,
         RttManager.getRepository(context, sdkInstance).getDndTime(),
         currentTime.get(Calendar.HOUR_OF_DAY),
         currentTime.get(Calendar.MINUTE)
      )
      if (!isCampaignShowable) {
         return
      }
      campaign.notificationPayload?.put("shownOffline", true)
      val campaignId = campaign.notificationPayload?.getString("gcm_campaign_id") ?: return

      // For example, id "abc" at time 1234 becomes "abcDTSDK1234", while handleOfflineCampaign
      // below still gets the original "abc".
      campaign.notificationPayload?.put("gcm_campaign_id", campaignId + "DTSDK" + TimeUtils.nowMillis())
      ArticleRepository.handleOfflineCampaign(context, sdkInstance, campaignId)
      showPushNotification(context, campaign)
   }

   fun processOfflineNotification2(context: Context, campaign: Campaign) {
      try {
         // Delayed offline campaigns skip the DND check now; the isOffline flag carries it to the
         // alarm, where showOfflineNotification2 runs it.
         if (campaign.deliveryControls.notificationDelay > 0L) {
            scheduleNotification2(context, campaign, true)
         } else {
            showOfflineNotification2(context, campaign)
         }
      } catch (e: Exception) {
         sdkInstance.logger.log(1, e) { "$tag processOfflineNotification() : " }
      }
   }

   fun showOrScheduleNotification(context: Context, campaign: Campaign) {
      sdkInstance.logger.log { "$tag showNotificationOrScheduleNotification() : $campaign" }
      if (campaign.notificationPayload == null) {
         sdkInstance.logger.log { "$tag showNotificationOrScheduleNotification() : payload empty, cannot show campaign." }
         return
      }
      // Unlike the offline path, this one applies no DND or shouldShowOffline check.
      if (campaign.deliveryControls.notificationDelay > 0L) {
         scheduleNotification2(context, campaign, false)
      } else {
         showPushNotification(context, campaign)
      }
   }

   fun handleCampaignPayload(context: Context, campaignId: String, payloadString: String, isOffline: Boolean) {
      if (campaignId.isBlank() || payloadString.isBlank()) {
         return
      }

      // An unknown id ends quietly, and so does a campaign whose expiry passed while its alarm was
      // waiting.
      val campaign =
         RttManager.getRepository(context, sdkInstance).getCampaignById2(campaignId) ?: return
      if (campaign.expiry < TimeUtils.nowMillis()) {
         return
      }
      // The payload from the alarm replaces the stored one, so the notification uses the payload
      // saved at scheduling time.
      campaign.notificationPayload = JSONObject(payloadString)
      if (isOffline) {
         showOfflineNotification2(context, campaign)
      } else {
         showPushNotification(context, campaign)
      }
   }
}
