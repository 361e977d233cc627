/*
 * Turns a profile-view gating payload and shared login and device data into the flat map sent as a
 * tracking event.
 */
package velviro

import tracking.events2.toStringValues
import tracking.base.BaseTrackingData
import java.util.Locale

fun PvGatingTrackingPayload.toTrackingMap(data: BaseTrackingData): Map<String, Any> {
    // listing and carousel sources are sent without the banner type
    val source = if(this.source.contains("listing", true) || this.source.contains("carousel", true)){
        source
    } else{
        // Other sources get a non-empty banner type appended in lower case, e.g. source "profile"
        // with banner "Blur" gives "profile_blur"; an empty banner leaves the source unchanged.
        if(bannerType.isNotEmpty()) "${source}_${bannerType.lowercase(Locale.ROOT)}" else source
    }

    val map = mapOf(
            "event_name" to this.event,
            "event_source" to source,
            "memberlogin" to data.memberLogin,
            "mobile_os_version" to data.deviceOSVersion,
            "model" to data.deviceName,
            "platform" to data.platformName,
            "app_version" to data.appVersionName
    )

    // Entries whose base data value is null are dropped before the values are converted.
    @Suppress("UNCHECKED_CAST")
    return (map
            .filterValues { it != null } as Map<String, String>)
            .toStringValues()
}
