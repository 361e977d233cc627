/*
 * Obtains a Huawei push token and spreads it to listeners and SDK instances.
 * initiatePushRegistration first requires a Huawei device and at least one instance with push kit
 * registration enabled. It then runs registerForPush on a background executor, which checks HMS
 * availability, reads the app id from AGConnect options, fetches the token and calls
 * dispatchToken. dispatchToken filters instances by the same flag again.
 */
package app.push.huawei

import android.annotation.SuppressLint
import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.moengage.pushbase.internal.u_2
import com.moengage.pushbase.model.PushService
import app.core.AppExecutors
import app.engagement2.InstanceValidator
import logging.Logger
import sdk.SdkInstance

object TokenRegistrationHandler {

    // Reads the EMUI version from android.os.SystemProperties through reflection.
    @SuppressLint("PrivateApi")
    fun getEmuiVersion(): String {
        var emuiVersion = ""
        try {
            // A null class loader returns an empty string, the same value used when reflection
            // fails.
            val classLoader = Any().javaClass.classLoader ?: return ""
            val systemProperties = classLoader.loadClass("android.os.SystemProperties")
            val getMethod =
                systemProperties.getMethod("get", String::class.java)
            // The static get is invoked with the class object as receiver, which reflection
            // ignores for static methods, and a failed cast is caught below.
            emuiVersion = getMethod.invoke(
                systemProperties,
                "ro.build.version.emui"
            ) as String
            Logger.print { "$TAG getEMUIVersion() : Version: $emuiVersion" }
        } catch (e: Throwable) {
            Logger.print(1, e) { "$TAG getEMUIVersion() : " }
        }

        return emuiVersion
    }

    /**
     * Dispatches a freshly registered Huawei [token] to registered message listeners
     * and to every SDK instance that has push kit registration enabled.
     */
    fun dispatchToken(context: Context, token: String) {
        u_2.v(token, PushService.PUSH_KIT, ListenerRegistry.messageListeners)
        // Each enabled instance gets its own cached processor, and processing is queued, so this
        // returns before any token is saved.
        InstanceValidator.allInstances().values.forEach { instance ->
            if (instance.initConfig.push.pushKit.isRegistrationEnabled) {
                PushProcessorRegistry.getProcessor(instance).processPushToken(context, token)
            }
        }
    }

    private const val TAG = "PushKit_5.2.0_TokenRegistrationHandler"
    fun initiatePushRegistration(context: Context) {
        if (isHuaweiDevice().not()) {
            return
        }
        if (isAnyInstancePushEnabled(InstanceValidator.allInstances()).not()) {
            return
        }
        AppExecutors.executor.execute { registerForPush(context) }
    }

    private fun registerForPush(context: Context) {
        try {
            // The EMUI version is read only for its log line, and the result is discarded.
            getEmuiVersion()
            if (isHmsAvailable(context).not()) {
                return
            }

            val agConnectOptions = AGConnectOptionsBuilder().build(context)
            val appId = agConnectOptions.getString("client/app_id")
            if (appId.isNullOrBlank()) {
                Logger.print(3) { "$TAG registerForPush() : HMS app-id is null" }
                return
            }

            // HmsInstanceId.getToken blocks, so this must stay off the main thread, and a null or
            // blank token ends registration without dispatch.
            val pushToken = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
            if (pushToken.isNullOrBlank()) {
                return
            }
            dispatchToken(context, pushToken)
        } catch (e: Throwable) {
            Logger.print(1, e) { "$TAG registerForPush() : " }
        }
    }

    private fun isAnyInstancePushEnabled(sdkInstances: Map<String, SdkInstance>): Boolean {
        // Returns at the first enabled instance, and an empty map gives false.
        sdkInstances.forEach { (_, instance) ->
            if (instance.initConfig.push.pushKit.isRegistrationEnabled) {
                return true
            }
        }
        return false
    }
}
