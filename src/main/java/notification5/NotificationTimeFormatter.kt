package notification5

import com.zalvara.android.utils.DateUtil
import java.util.Locale
import java.util.TimeZone

/*
* Creates the current time in the format required for notifications.
* */

fun getCurrentTime(): String {
    // Current wall-clock time as hours and minutes with an AM/PM marker, lowercased in the default
    // locale.
    return try {
        DateUtil.convertTSToYYDDFormat(
            System.currentTimeMillis(),
            TimeZone.getDefault().id,
            "hh:mm a"
        ).lowercase(Locale.getDefault())
    } catch (e: Exception) {
        // Any failure yields an empty string, so the header shows no time.
        e.printStackTrace()
        return ""
    }

}
