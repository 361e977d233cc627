package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

/**
 * The headers of a request to the orchestration layer: the member's token, session and entry point
 * of the moment and the app's and device's constants. Null or blank values send no header.
 */
data class OrchestrationHeaders(
    val accessToken: String?,
    val sessionId: String?,
    val entryPoint: String?,
    val deviceConstants: DeviceConstants
) {

    fun toHeaders(): Map<String, String> = mapOf(
        "X-Access-Token" to accessToken,
        "x-device-id" to deviceConstants.deviceId,
        "x-platform" to deviceConstants.platformName,
        "X-App-Key" to deviceConstants.appKey,
        "x-appver" to deviceConstants.appVersionName,
        "x-entpt" to entryPoint,
        "x-session-id" to sessionId
    ).filterValues { !it.isNullOrBlank() }
        .mapValues { it.value!! }
}
