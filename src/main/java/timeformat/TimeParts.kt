package timeformat

import kotlin.time.Duration

/**
 * A duration as whole hours, the minutes of the hour and the seconds of the minute.
 */
data class TimeParts(val hours: Int, val minutes: Int, val seconds: Int)

fun Duration.toTimeParts(): TimeParts = toComponents { hours, minutes, seconds, _ -> TimeParts(hours.toInt(), minutes, seconds) }
