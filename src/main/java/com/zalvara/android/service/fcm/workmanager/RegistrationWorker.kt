package com.zalvara.android.service.fcm.workmanager

import android.content.Context
import android.content.Intent
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.moengage.firebase.MoEFireBaseHelper
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.fcm.RegistrationIntentService

/**
 * A new FCM token (input [tokenKey]) from ZalvaraFcmListenerService on Android 12 and later: stored, the device
 * registration queued, and a non-empty token passed to the push SDK, as the service does itself on older versions.
 */
class RegistrationWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val token = inputData.getString(tokenKey).orEmpty()
        AppPreferenceHelper.getInstance(applicationContext).setFcmToken(token)
        RegistrationIntentService.enqueue(applicationContext, Intent(applicationContext, RegistrationIntentService::class.java))
        if (token.isNotEmpty()) MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
        return Result.success()
    }

    companion object {
        @JvmStatic
        val tokenKey = "token"
    }
}
