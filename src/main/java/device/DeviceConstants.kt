package device

/**
 * What the app sends about itself with each request: its platform, key, version and flavour.
 */
data class DeviceConstants(
    val platformName: String,
    val appKey: String?,
    val appVersionName: String,
    val appFlavor: String?,
)
