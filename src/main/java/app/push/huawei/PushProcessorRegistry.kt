/*
 * Hands out one PushTokenProcessor and one PushStorage per SDK instance, so repeated token
 * deliveries for the same instance share a processor and its lock.
 */
package app.push.huawei

import android.content.Context
import app.time2.DeviceInfo
import sdk.SdkInstance
import storage.PushStorage
import storage.PushStorageFactory
import java.util.concurrent.ConcurrentHashMap

// Per-instance caches for PushTokenProcessor and PushStorage, keyed by instance id.
// Missing entries are created under the class lock.
object PushProcessorRegistry {

    private val processors: MutableMap<String, PushTokenProcessor> = ConcurrentHashMap()

    private val storages: MutableMap<String, PushStorage> = ConcurrentHashMap()

    fun getProcessor(sdkInstance: SdkInstance): PushTokenProcessor =
        processors[sdkInstance.instanceMeta.instanceId] ?: synchronized(PushProcessorRegistry::class.java) {
            processors[sdkInstance.instanceMeta.instanceId] ?: PushTokenProcessor(sdkInstance).also {
                processors[sdkInstance.instanceMeta.instanceId] = it
            }
        }

    fun getPushStorage(context: Context, sdkInstance: SdkInstance): PushStorage =
        storages[sdkInstance.instanceMeta.instanceId] ?: synchronized(PushProcessorRegistry::class.java) {
            storages[sdkInstance.instanceMeta.instanceId] ?: PushStorage(
                PushStorageFactory(
                    DeviceInfo.applicationContext(context),
                    sdkInstance
                )
            ).also { storages[sdkInstance.instanceMeta.instanceId] = it }
        }
}
