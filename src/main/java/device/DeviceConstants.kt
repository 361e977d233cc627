package device

/**
 * What the app sends about itself and the device with each request: its platform, key, version
 * and flavour, and, where known, the device's platform id, name, system, vendor, model and id.
 */
data class DeviceConstants(
    val platformName: String,
    val appKey: String?,
    val appVersionName: String,
    val appFlavor: String?,
    val platformId: String? = null,
    val deviceName: String? = null,
    val deviceOSVersion: String? = null,
    val deviceOSName: String? = null,
    val deviceVendor: String? = null,
    val deviceModel: String? = null,
    val deviceId: String? = null,
)
