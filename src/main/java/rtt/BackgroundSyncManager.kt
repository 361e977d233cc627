/*
 * Keeps background campaign sync running as a chain of one-time WorkManager jobs.
 * scheduleBackgroundSync enqueues a single network-bound job whose delay is the configured sync
 * interval, but only when the module and background sync are enabled for the initialized
 * instances. performBackgroundSync syncs every instance and then schedules the next job, which
 * turns the chain of one-time jobs into a repeating cycle. The shared lock makes concurrent
 * scheduling calls run one after another.
 */
package rtt

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.core.FeatureFlags
import app.engagement2.InstanceValidator
import com.moengage.rtt.internal.work.RTTSyncWorker
import logging.Logger2
import sdk.SdkInstance
import tasks.Task2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object BackgroundSyncManager {

   private val lock = Any()

   private fun scheduleFetchWork(context: Context, minimumDelayDuration: Long) {
      Logger2.print { "RTT_3.5.0_BackgroundSyncManager scheduleFetchWork() :" }
      val syncWorkRequest =
         OneTimeWorkRequest.Builder(RTTSyncWorker::class.java).addTag("RTT_BACKGROUND_DATA_SYNC_WORKER")
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(minimumDelayDuration, TimeUnit.MILLISECONDS)
            .build()
      // REPLACE cancels any still-pending job under the same unique name, so at most one sync job
      // waits at a time, and a new call restarts the delay.
      WorkManager.getInstance(context).enqueueUniqueWork(
         "RTT_BACKGROUND_DATA_SYNC_WORKER",
         ExistingWorkPolicy.REPLACE,
         syncWorkRequest
      )
      Logger2.print { "RTT_3.5.0_BackgroundSyncManager scheduleFetchWork() : complete" }
   }

   private fun syncCampaigns(context: Context) {
      Logger2.print { "RTT_3.5.0_BackgroundSyncManager syncCampaigns() : " }
      if (FeatureFlags.instance.isTestMode()) {
         Logger2.print { "RTT_3.5.0_BackgroundSyncManager syncCampaigns() : cannot trigger background sync, app is in foreground." }
         return
      }
      val initializedInstances = InstanceValidator.getAllInstances()
      // The latch counts one per instance, so with no instances it starts at zero and await
      // returns at once.
      val latch = CountDownLatch(initializedInstances.size)
      initializedInstances.values.forEach { sdkInstance ->
         sdkInstance.taskHandler.execute(Task2("RTT_DATA_SYNC_JOB", true) {
            syncCampaignInstance(sdkInstance, context, latch)
         })
      }
      // Blocks the calling thread until every instance task has counted down.
      latch.await()
   }

   private fun syncCampaignInstance(sdkInstance: SdkInstance, context: Context, latch: CountDownLatch) {
      // Test mode is checked again when the task runs, and the countdown below still happens
      // either way, so the await in syncCampaigns is released even when the sync is skipped.
      if (!FeatureFlags.instance.isTestMode()) {
         RttManager.getController(sdkInstance).syncData(context)
      }
      latch.countDown()
   }

   fun performBackgroundSync(context: Context) {
      syncCampaigns(context)
      scheduleBackgroundSync(context)
   }

   fun scheduleBackgroundSync(context: Context) {
      synchronized(lock) {
         try {
            val initializedInstances = InstanceValidator.getAllInstances()
            // When either check fails, nothing new is enqueued, and any job already pending is
            // left as it is.
            if (!ConditionEvaluator.isModuleEnabled(context, initializedInstances) ||
               !ConditionEvaluator.isBackgroundSyncEnabled(initializedInstances)
            ) {
               Logger2.print { "RTT_3.5.0_BackgroundSyncManager scheduleBackgroundSync() : Not scheduling background sync." }
               return
            }
            val syncInterval = ConditionEvaluator.getSyncInterval(initializedInstances)
            scheduleFetchWork(context, syncInterval)
         } catch (t: Throwable) {
            Logger2.print(1, t) { "RTT_3.5.0_BackgroundSyncManager scheduleBackgroundSync() : " }
         }
      }
   }
}
