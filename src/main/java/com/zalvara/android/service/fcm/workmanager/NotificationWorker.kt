package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di5.InjectorHolder
import app.push.injection.PushNotificationHandler

/** Shows a push whose data message ZalvaraFcmListenerService hands over as the work's input (Android 12 and later). */
class NotificationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var pushNotificationHandler: PushNotificationHandler

    override fun doWork(): Result {
        InjectorHolder.injector.inject(this)
        pushNotificationHandler.handleNotification(applicationContext, inputData.keyValueMap.mapValues { it.value.toString() })
        return Result.success()
    }
}
