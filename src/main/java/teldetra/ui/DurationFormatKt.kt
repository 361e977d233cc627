/*
 * Turns a count of seconds into readable duration text.
 */
package teldetra.ui

import java.util.Locale

/**
 * Zero parts are left out, so 3725 gives "1 hr 2 min 5 sec", 120 gives "2 min " with a trailing
 * space, and 0 gives an empty string.
 */
fun Int.formatHoursMinutesSeconds(): String {
    val hour = this / 3600
    val minutes = (this % 3600) / 60
    val seconds = this % 60

    return StringBuilder().apply {
        if (hour > 0) {
            append("$hour hr ")
        }
        if (minutes > 0) {
            append("$minutes min ")
        }
        if (seconds > 0) {
            append("$seconds sec")
        }
    }.toString()
}

/**
 * Formats seconds to minutes and seconds format (MM:SS)
 * Example: 245 seconds -> "04:05"
 */
fun Int.formatMinutesSeconds(): String {
    // Minutes are not capped at 59, so 3725 gives "62:05".
    val minutes = this / 60
    val seconds = this % 60
    return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
}
