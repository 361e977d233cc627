/*
 * Runs as an IntentService that turns the string extras of an incoming intent into a push
 * notification and passes it to the injected dispatcher. On Android O and above it first makes
 * itself a foreground service using a notification from NotificationFactory, then dispatches, and
 * then leaves the foreground state. Each of the three stages catches its own exceptions and
 * reports them to Crashlytics, so a failure in one stage does not stop the later ones.
 */
package com.zalvara.android.service.fcm

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.tracking.FirebaseTracking
import notification6.NotificationDispatcher
import app.di5.InjectorHolder
import app.notify.PushNotification
import app.fcm.injection.NotificationFactory
import java.util.Random
import javax.inject.Inject

/**
 * Builds and dispatches a push notification from the intent extras while running as a foreground service.
 */
class NotificationPushWrapper : IntentService("NPushWrapper") {

    /** Logger tag  */
    private val logTag = "NotificationPushWrapper"

    @Inject
    lateinit var pool: NotificationDispatcher

    override fun onCreate() {
        super.onCreate()
        // Injection happens in onCreate, which runs before onHandleIntent, so pool is set by the
        // time dispatch is called.
        InjectorHolder.injector.injectNotificationPushWrapper(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val notification = NotificationFactory.createNotification(
                    "Notifications",
                    notificationManager,
                    applicationContext
                )
                //Run as a foreground service while the push is handled
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The id is random, so each handled intent posts its foreground notification
                    // under a new id; from Android 14 the data sync service type is passed
                    // explicitly.
                    startForeground(
                        Random().nextInt(),
                        notification,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    )
                } else {
                    startForeground(Random().nextInt(), notification)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        try {
            val extras = extrasToMap(intent?.extras)
            FirebaseTracking.trackEvent("notification_B")

            val datadatabinderotherdbdata = "onMessageReceived: creator handling $extras"

            val notification = PushNotification.fromMap(extras)
            pool.dispatch(notification, applicationContext)

        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseTracking.trackEvent("NOTIFICATION_B_EXCEPTION")
            FirebaseCrashlytics.getInstance().recordException(ex)
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Passing true removes the foreground notification as well as leaving the
                // foreground state.
                stopForeground(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Only String values are copied, since getString returns null for values of other types: a
     * bundle holding type=EOI and an Int count yields just {type=EOI}, and a null bundle yields an
     * empty map.
     */
    private fun extrasToMap(extras: Bundle?) = mutableMapOf<String, String>().also { m ->
        extras?.keySet()?.forEach { k ->
            extras.getString(k)?.let { v ->
                m[k] = v
            }
        }
    }

}
