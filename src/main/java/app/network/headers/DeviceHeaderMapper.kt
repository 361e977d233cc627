/*
 * Returns a copy of the headers with X-Device-Id set from x-device, else AppConstants.DEVICE_ID.
 */
package app.network.headers

import com.zalvara.android.utils.constants.AppConstants

fun addDeviceId(map: Map<String, String>): Map<String, String> {
    return map + mapOf("X-Device-Id" to (map["x-device"] ?: AppConstants.DEVICE_ID))
}
