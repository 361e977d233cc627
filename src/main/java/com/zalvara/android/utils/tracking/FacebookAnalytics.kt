/*
 * Wraps the Facebook SDK. init starts the SDK and activates app-event logging for the application.
 * The static log methods then send named events with parameter bundles.
 */
package com.zalvara.android.utils.tracking

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

class FacebookAnalytics {
    companion object {
        const val SIGNUP_SCREEN = "SIGNUP_SCREEN"

        @JvmStatic
        fun init(context :Application){
            val applicationContext = context.applicationContext
            // Initialize the SDK before logging app events.
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(context)
        }

        @JvmStatic
        fun logCompletedRegistrationEvent(registrationMethod: String, context: Context) {
            val params = Bundle()
            // The method is stored under the SDK's registration-method parameter key and logged
            // with the standard completed-registration event name.
            params.putString("fb_registration_method", registrationMethod)
            logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,params,context)
        }

        @JvmStatic
        fun logEvent(eventName: String,params: Bundle,context: Context){
            // A new logger is created on each call, and the ?. operator skips logging if none is
            // returned.
            val logger = AppEventsLogger.newLogger(context)
            logger?.logEvent(eventName, params)
        }

    }

}
