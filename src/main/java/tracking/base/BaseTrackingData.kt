package tracking.base

/** Device and app fields that every tracking payload carries; only the member login may be missing. */
data class BaseTrackingData(
    val platformName: String,
    val appVersionName: String,
    val deviceName: String,
    val deviceOSVersion: String,
    val memberLogin: String?
)
