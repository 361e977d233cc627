/*
 * processPushToken queues work on the instance's task handler, and handlePushToken checks SDK and
 * push state, rejects non-Huawei devices, then compares the token with the saved one under a lock.
 * Only a changed token is saved, tagged with the HMS push service and reported to the compliance
 * checker as an OEM token.
 */
package app.push.huawei

import android.content.Context
import com.moengage.core.internal.model.PushTokenType
import app.time2.DeviceInfo
import app.engagement2.ComplianceChecker
import sdk.SdkInstance

// Validates a Huawei push token and saves it for one SDK instance when it differs
// from the saved token.
class PushTokenProcessor(private val sdkInstance: SdkInstance) {

    private val tag = "PushKit_5.2.0_PushKitController"
    private val lock = Any()

    fun processPushToken(context: Context, token: String) {
        sdkInstance.taskHandler.execute {
            handlePushToken(context, token)
        }
    }

    private fun handlePushToken(context: Context, token: String) {
        try {
            val pushStorage  = PushProcessorRegistry.getPushStorage(context, sdkInstance)

            // Any of these four checks returns without logging, and a blank token also ends
            // processing here.
            if (!pushStorage.isSdkEnabled() || sdkInstance.initConfig.pushTokenConfig.isDisabled ||
                !pushStorage.isPushEnabled() || token.isBlank()
            ) return

            val isHuaweiDevice = DeviceInfo.deviceManufacturer() == "HUAWEI"
            if (!isHuaweiDevice) {
                sdkInstance.logger.log(2) { "$tag processPushToken() : Not a Huawei device, rejecting." }
                return
            }

            // The lock makes the read, compare and save steps atomic for this instance, so two
            // concurrent deliveries of the same new token save it and notify only once.
            synchronized(lock) {
                if (token.isBlank()) {
                    return
                }

                sdkInstance.logger.log { "$tag processPushToken() : Token: $token" }

                val oldToken = pushStorage.getPushToken()
                val tokenUpdateRequired = token != oldToken
                sdkInstance.logger.log {
                    "$tag processPushToken() : Token Update Required: " +
                            "$tokenUpdateRequired \n Current Token: $token \n Saved Token: $oldToken"
                }

                if (tokenUpdateRequired) {
                    pushStorage.savePushToken(token)
                    pushStorage.savePushService("HMS_PUSH")
                    ComplianceChecker.onTokenUpdated(context, sdkInstance, PushTokenType.OEM_TOKEN)
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { "$tag processPushToken() :" }
        }
    }
}
