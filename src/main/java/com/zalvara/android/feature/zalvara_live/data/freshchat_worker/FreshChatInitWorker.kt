/*
 * Runs Freshchat.getInstance with the application context on a WorkManager worker thread. schedule
 * enqueues a one-time request for this worker under a fixed unique name, and doWork reports
 * success once that call returns.
 */
package com.zalvara.android.feature.zalvara_live.data.freshchat_worker

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.freshchat.consumer.sdk.Freshchat

/**
 * Sets up the Freshchat SDK off the main thread, once a process start.
 */
class FreshChatInitWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        Freshchat.getInstance(applicationContext)
        return Result.success()
    }

    companion object {
        private const val WORK_NAME = "FreshChatInitWorker"

        fun schedule(context: Context) {
            // While a request of this name is still queued or running, KEEP drops the new one, so
            // repeated schedule calls add no second run.
            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.Builder(FreshChatInitWorker::class.java).build()
            )
        }
    }
}
