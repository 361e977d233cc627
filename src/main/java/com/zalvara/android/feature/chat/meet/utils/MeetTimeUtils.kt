package com.zalvara.android.feature.chat.meet.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A time of day as the meet settings show it, e.g. 9, 30 gives "09:30 AM"; a missing part counts as 0.
 */
fun getFormattedTime(hour: Int?, minute: Int?): String {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour ?: 0)
        set(Calendar.MINUTE, minute ?: 0)
    }
    return SimpleDateFormat("hh:mm a", Locale.getDefault()).format(calendar.time)
}
