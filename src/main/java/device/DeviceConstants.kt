package device

/**
 * What the app sends about itself and the device with each request: its platform, key, version
 * and flavour, and the device's name, system, vendor, model and id.
 */
data class DeviceConstants(
    val platformName: String,
    val appKey: String?,
    val appVersionName: String,
    val appFlavor: String?,
    val platformId: String?,
    val deviceName: String,
    val deviceOSVersion: String,
    val deviceOSName: String,
    val deviceVendor: String,
    val deviceModel: String,
    val deviceId: String?,
)
