/*
 * Answers whether an SDK instance, either the default one or the one registered for an app id,
 * exists and has a stored status that reports enabled. A missing instance counts as disabled.
 */
@file:JvmName("SdkEnabledChecker")

package app.resources

import app.engagement2.CoreModuleRegistry
import app.engagement2.InstanceValidator

fun isDefaultInstanceEnabled(): Boolean {
    val sdkInstance = InstanceValidator.defaultInstance()
    return sdkInstance != null && CoreModuleRegistry.stateFor(sdkInstance).status().isEnabled()
}

fun isInstanceEnabled(appId: String): Boolean {
    val sdkInstance = InstanceValidator.instanceFor(appId)
    return sdkInstance != null && CoreModuleRegistry.stateFor(sdkInstance).status().isEnabled()
}
