/*
 * Extension helpers for timestamp strings, epoch seconds and Date pairs, using java.util types
 * alongside ThreeTenBP LocalDate and LocalDateTime. String timestamps are parsed with
 * "yyyMMddkkmmss", or with their first eight characters as "yyyMMdd"; kk is the clock hour, 1 to
 * 24. Parse failures print a stack trace and return "". syncToServerClock reads a seconds offset
 * stored under "CLOCK_DELTA" through PreferenceUtil and shifts the time forward for server-sent
 * values and backward otherwise. The Date helpers either call DateUtil.between or subtract millis
 * directly.
 */
@file:JvmName("DateUtilKt")

package com.zalvara.android.utils

import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.PreferenceUtil
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle

/**
 * Returns this calendar's time minus now, so the value is positive when the calendar is in the
 * future.
 */
fun Calendar.compareWithCurrentTime(): Long {
    val current = Calendar.getInstance().time
    val time = this.time
    return current.timeRemainingMillis(time)
}

fun String.getFormattedDate(): String {
    val dateTime: LocalDate?
    try {
        dateTime = LocalDate.parse(this.take(8), DateTimeFormatter.ofPattern("yyyMMdd"))
        val month = dateTime.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH).toString()

        val dayOfMonth = dateTime.dayOfMonth
        val compareNextDate = LocalDate.now()
        // Adds a two-digit year only when the year differs from the current one; trim removes the
        // trailing space left when day is empty.
        val day = if (dateTime.year.compareTo(compareNextDate.year) == 0) "" else dateTime.year.toString().takeLast(2)

        return "$dayOfMonth $month $day".trim()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    return ""
}

fun Long.getAlneLixRefillTime() : String {
        val hours = TimeUnit.SECONDS.toHours(this)
        // Hours are truncated: 7199 s gives "1 hour" and 7200 s gives "2 hours". Anything under
        // 3600 s, including negative values, also reads "1 hour".
        if(hours > 0) return "$hours hour${if(hours>1) "s" else ""}"
        return "1 hour"
}

fun String.getTime() : String {
     try {
         val  dateTime = LocalDateTime
             .parse(this, DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault()))
             .format(DateTimeFormatter.ofPattern("hh:mm a"))
         return dateTime.lowercase(Locale.getDefault())
     } catch (exception : Exception) {
         exception.printStackTrace()
         return ""
     }
}

fun String.syncToServerClock(isServerSent : Boolean) : String{
    try {
        // A missing or non-numeric delta counts as 0, which leaves the time unchanged.
        val  clockDelta = PreferenceUtil.getInstance(MyApplication.getAppContext()).getPreference("CLOCK_DELTA") ?: ""
        val  formater = DateTimeFormatter.ofPattern("yyyMMddkkmmss", Locale.getDefault())
        var  dateTime : LocalDateTime = LocalDateTime
            .parse(this, formater)
        if(isServerSent) {
            dateTime = dateTime.plusSeconds(clockDelta.toLongOrNull() ?: 0)
        } else {
            dateTime = dateTime.minusSeconds(clockDelta.toLongOrNull() ?: 0)
        }

        return dateTime.format(formater)
    }catch (exception : Exception) {
        exception.printStackTrace()
    }
    return ""
}



fun Date.timeRemainingTo(endDate: Date): Map<DateUtil.UNIT, Long> {
    return DateUtil.between(this,endDate)
}

/** Days, hours, minutes and seconds from [start] to [end] ([DateUtil.between]). */
@JvmName("timeRemainingBetween")
fun timeRemainingTo(start: Date, end: Date): Map<DateUtil.UNIT, Long> = DateUtil.between(start, end)

fun Date.timeRemainingMillis(endDate: Date): Long {
    // Positive when endDate is later than this date.
    return endDate.time - this.time
}
