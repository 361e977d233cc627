/*
 * Checks the device manufacturer and the Huawei Mobile Services availability code, and push
 * registration uses both as gates.
 */
package app.push.huawei

import android.content.Context
import com.huawei.hms.api.HuaweiApiAvailability
import app.time2.DeviceInfo
import logging.Logger

fun isHuaweiDevice(): Boolean {
    return DeviceInfo.deviceManufacturer() == "HUAWEI"
}

fun isHmsAvailable(context: Context): Boolean {
    var hasHms = false
    var hmsAvailableCode = -1
    try {
        hmsAvailableCode = HuaweiApiAvailability
            .getInstance()
            .isHuaweiMobileServicesAvailable(context)
    } catch (e: Exception) {
        Logger.print(1, e) { "PushKit_5.2.0_Utils isHuaweiMobileServicesAvailable() : " }
    }
    Logger.print { "PushKit_5.2.0_Utils isHuaweiMobileServicesAvailable() : Response Code: $hmsAvailableCode" }
    // Only codes 0 and 2 count as available; if the availability call throws, the code stays -1
    // and the result is false.
    if (hmsAvailableCode == 0
        || hmsAvailableCode == 2
    ) {
        hasHms = true
    }
    return hasHms
}
