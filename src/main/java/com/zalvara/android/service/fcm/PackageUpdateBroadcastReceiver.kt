/*
 * Reacts to the app being replaced by an update: it records an event, requests a fresh FCM token
 * and runs the injected sync task, while any other action or a null intent is ignored.
 */
package com.zalvara.android.service.fcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.auth2.SyncTask
import com.zalvara.android.utils.tracking.FirebaseTracking
import app.di5.InjectorHolder
import app.fcm.injection.FcmTokenRegistrar
import javax.inject.Inject

/**
 * This will be triggered after app update
 */
class PackageUpdateBroadcastReceiver : BroadcastReceiver() {

    /** Logger tag  */
    private val logTag = "PackageUpdateBroadcastR"

    @Inject
    internal lateinit var authCredLocalStorageSync: SyncTask

    override fun onReceive(context: Context?, intent: Intent?) {
        InjectorHolder.injector.injectPackageUpdateBroadcastReceiver(this)
        if (Intent.ACTION_MY_PACKAGE_REPLACED == intent?.action) {
            FirebaseTracking.trackEvent("package_replaced")
            FcmTokenRegistrar.refreshFcmToken(context)
            // SyncTask is invoked as a function, after the token refresh has been requested.
            authCredLocalStorageSync()
        }
    }

}
