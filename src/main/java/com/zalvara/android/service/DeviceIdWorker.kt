package com.zalvara.android.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.constants.AppConstants

/**
 * DeviceIdIntentService's work from Android 12 on, where the service may not start from the
 * background: stores a device id, then hands the stored value to AppsFlyer and DEVICE_ID.
 */
class DeviceIdWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val preferenceHelper = AppPreferenceHelper.getInstance(applicationContext)
        preferenceHelper.setGAID(Utils.getUUID(applicationContext))
        AppsFlyerLib.getInstance().setAndroidIdData(preferenceHelper.getGAID())
        AppConstants.DEVICE_ID = preferenceHelper.getGAID()
        return Result.success()
    }
}
