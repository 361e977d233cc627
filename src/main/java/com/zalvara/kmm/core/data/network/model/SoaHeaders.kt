package com.zalvara.kmm.core.data.network.model

import device.DeviceConstants

data class SoaHeaders(
    val domain: String,
    val ipAddress: String?,
    val accessToken: String?,
    val appInstanceId: String?,
    val deviceId: String?,
    val entryPoint: String?,
    val sessionId: String?,
    val eventRef: String?,
    val deviceConstants: DeviceConstants,
    // Set by the caller that builds the headers; the guest token request clears it on its copy.
    val needXApiKey: Boolean? = null,
    // The member's reg logger, which the hobbies requests set on their copy (DravoTroRepositoryImpl).
    val regLogger: String? = null
) {

    /**
     * Null or blank values are dropped, so an absent field sends no header rather than an empty
     * one. The device ID goes out under three header names and the platform name under two.
     */
    fun toHeaders(): Map<String, String> {
        return mapOf(
            "X-Access-Token" to accessToken,
            "x-device-uid" to deviceId,
            "x-device-id" to deviceId,
            "x-device" to deviceId,
            "x-device-os" to deviceConstants.platformName,
            "x-domain" to domain,
            "x-ipaddress" to ipAddress,
            "X-App-Key" to deviceConstants.appKey,
            "x-platform" to deviceConstants.platformName,
            "x-appver" to deviceConstants.appVersionName,
            "x-flavour" to deviceConstants.appFlavor,
            "x-entpt" to entryPoint,
            "x-session-id" to sessionId,
            "x-app-instance-id" to appInstanceId,
            "x-evtref" to eventRef,
            "reg_logger" to regLogger
        ).filterValues { !it.isNullOrBlank() }
            .mapValues { it.value!! }
    }
}
