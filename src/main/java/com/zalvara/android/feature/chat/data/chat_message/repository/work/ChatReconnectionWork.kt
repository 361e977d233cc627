package com.zalvara.android.feature.chat.data.chat_message.repository.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di5.InjectorHolder
import com.zalvara.android.MyApplication
import java.util.concurrent.TimeUnit

/**
 * Connects the app's chat connection again, with the settings it was last given, once a closed connection has been
 * dropped (SmackConnectionManager's reconnect). One such work waits at a time; the delay is chosen here, as no file
 * gives one.
 */
class ChatReconnectionWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        InjectorHolder.injector.chatConnection().requestConnect()
        return Result.success()
    }

    companion object {
        const val NAME = "ChatReconnectionWork"

        @JvmStatic
        fun reschedule() {
            val request = OneTimeWorkRequest.Builder(ChatReconnectionWork::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInitialDelay(10, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(MyApplication.getAppContext())
                .enqueueUniqueWork(NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}
