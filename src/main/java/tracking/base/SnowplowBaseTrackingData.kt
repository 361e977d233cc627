/*
 * Value holder for platform, app version, device details and an optional member login.
 */
package tracking.base

data class SnowplowBaseTrackingData(
    val platformName : String,
    val appVersionName : String,
    val deviceName : String,
    val deviceOSVersion : String,
    val memberlogin : String?
)
