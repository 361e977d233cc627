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

/**
 * A call's duration as the chat's call rows show it (in no file: written from its callers, the rows' subtitle over a
 * message's meetingDuration, which counts seconds): hours and minutes, e.g. "3725" gives "1h 2m", and a call under a
 * minute its seconds ("45s"). A value that is no number is shown as it stands.
 */
fun String.setHmForDuration(): String {
    val seconds = trim().toLongOrNull() ?: return this
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    return when {
        hours > 0 -> "${hours}h ${minutes}m"
        minutes > 0 -> "${minutes}m"
        else -> "${seconds}s"
    }
}
