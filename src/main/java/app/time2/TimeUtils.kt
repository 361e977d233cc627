/*
 * Helpers that read the clock, convert between seconds, minutes and milliseconds, and turn times
 * into text through DateFormatter or fixed SimpleDateFormat patterns.
 */
package app.time2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun currentDateTimeString(): String = formatMillis(nowMillis())

fun nowMillis(): Long = System.currentTimeMillis()
/**
 * Integer division truncates, so 1999 ms gives 1 second.
 */
fun nowSeconds(): Long = System.currentTimeMillis() / 1000

fun dayOfWeekName(): String {
    // Locale.ENGLISH keeps the weekday name in English whatever the device language.
    return SimpleDateFormat("EEEE",Locale.ENGLISH).format(Date())
}

fun formatMillis(timeMillis: Long): String {
    return DateFormatter.formatDate(Date().apply {
        time = timeMillis
    })
}

fun currentHour(): String {
    // Returns the hour of day as two digits in 24-hour form, using the device locale.
    return SimpleDateFormat("HH", Locale.getDefault()).format(Calendar.getInstance().time)
}

fun formatSeconds(seconds: Long): String {
    return DateFormatter.formatDate(Date(seconds * 1000))
}

fun parseIsoToMillis(isoString: String): Long {
    // Append the UTC designator when it is missing
    val s = isoString.run { if (!isoString.contains("Z")) "${isoString}Z" else this }
    // A "Z" anywhere in the string counts as present, so "10:30" becomes "10:30Z" while input that
    // already contains a Z is passed on as it is.
    return DateFormatter.parseDate(s).time
}

fun parseIsoToSeconds(isoString: String): Long {
    // Dividing by 1000 truncates any sub-second part.
    return parseIsoToMillis(isoString) / 1000
}

fun formatDateTime(millisSeconds: Long): String {
    // "HH" is the 24-hour clock, so 01:05 and 13:05 print differently.
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    val millis = Calendar.getInstance().apply {
        timeInMillis = millisSeconds
    }
    return simpleDateFormat.format(millis.time)
}

fun secondsToMillis(seconds: Long): Long = 1000 * seconds
/**
 * Two minutes become 120 seconds, then 120000 ms.
 */
fun minutesToMillis(minutes: Long): Long = secondsToMillis(minutes * 60)
