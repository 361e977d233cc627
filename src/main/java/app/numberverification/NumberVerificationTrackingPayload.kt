package app.numberverification

import tracking.base.BaseTrackingData

data class NumberVerificationTrackingPayload(
    private val eventName: String,
) {
    fun buildPayload(data: BaseTrackingData): Map<String, Any?> {
        // Null fields are dropped, so the map never holds null values. Only "event" is present on
        // every payload.
        return mapOf(
            "event" to eventName,
            "memberlogin" to data.getMemberLogin(),
            "mobile_os_version" to data.getDeviceOSVersion(),
            "model" to data.getDeviceName(),
            "platform" to data.getPlatformName(),
            "app_version" to data.getAppVersionName(),
        ).filterValues { it != null }
    }
}
