/*
 * Stateless date helpers built on SimpleDateFormat, Calendar and Android DateUtils, mostly
 * producing display labels. Inputs come in three forms: epoch millis, epoch seconds (multiplied by
 * 1000 before use) and "yyyyMMddHHmmss" strings. between hands off to the private getDifference,
 * which splits a millisecond gap into days, hours, minutes and seconds keyed by UNIT; the Date
 * extensions in DateUtilKt call between. Each call builds a new formatter, so no formatter
 * instance is shared across calls. Several helpers catch parse errors and return 0 or "" instead
 * of throwing.
 */
package com.zalvara.android.utils

import android.text.TextUtils
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    //  units of the difference between two dates
    enum class UNIT {
        /**
         * Keys of the map from between. Each entry holds what remains after the larger units are
         * taken out, not a running total.
         */
        DAYS,
        HOUR,
        MINUTE,
        SECONDS
    }

    /**
     * param: timestamp in millis, string time zone id, && expected date format
     * return formatted date timestamp
     * */

    @JvmStatic
    fun convertTSToYYDDFormat(millis: Long, timeZoneID: String, expectedDateFormat: String):String{

        // TimeZone.getTimeZone returns GMT for an id it does not recognise, so a mistyped zone
        // formats in GMT without any error. Day and month names follow the default locale.
        val date = Date(millis)
        val formatter = SimpleDateFormat(expectedDateFormat)
        formatter.timeZone = TimeZone.getTimeZone(timeZoneID)
        return formatter.format(date)
    }

    @JvmStatic
    fun convertToUnixMillis(formattedDate: String, timeZone: String):Long{

        // The string must match this fixed pattern and is read in the given zone. Parsing is
        // lenient by default, so a month field of 13 rolls into the next year instead of failing.
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        return try {
            val mDate = sdf.parse(formattedDate)
            mDate.time
        } catch (e: ParseException) {

            e.printStackTrace()
            // A ParseException yields 0, which is the same value as the epoch instant itself.
            0
        }
    }

    //  return the number of days in difference
    @JvmStatic
    fun daysBetween(d1: Date, d2: Date): Int {
        // Long division truncates toward zero: a 47-hour gap gives 1 and a -47-hour gap gives -1.
        // Days with a DST shift of 23 or 25 hours are not adjusted.
        return ((d2.time - d1.time) / (1000 * 60 * 60 * 24)).toInt()
    }

    //  convert to any formatted date
    @JvmStatic
    fun formattedDateFromString(inputFormat: String, outputFormat: String, inputDate: String): String {
        var inputFormat = inputFormat
        var outputFormat = outputFormat
        var parsed: Date? = null
        var outputDate = ""

        if (TextUtils.isEmpty(inputFormat)) {
            inputFormat = "yyyy-MM-dd hh:mm:ss"
        }
        if (TextUtils.isEmpty(outputFormat)) {
            outputFormat = "EEEE d 'de' MMMM 'del' yyyy"
        }
        // Both formatters use the default locale, so day and month names in the output follow the
        // device language.
        val df_input = SimpleDateFormat(inputFormat, java.util.Locale.getDefault())
        val df_output = SimpleDateFormat(outputFormat, java.util.Locale.getDefault())

        // Any exception, such as input that does not match inputFormat, leaves outputDate empty,
        // so "" is returned.
        try {
            parsed = df_input.parse(inputDate)
            outputDate = df_output.format(parsed)
        } catch (e: Exception) {
            "Exception in formateDateFromstring(): " + e.message

        }

        return outputDate
    }

    //  time elapsed since the given millis, counted in hours
    @JvmStatic
    fun getDaysElapsed(milliseconds: Long): Int {
        val currentMillis = Calendar.getInstance().timeInMillis
        val timeLapsed = currentMillis - milliseconds

        // Truncating division: a time 90 minutes in the past gives 1, and one 90 minutes in the
        // future gives -1.
        return (timeLapsed / (1000 * 60 * 60)).toInt()
    }

    fun daysDifference(c1: Calendar, c2: Calendar): Int {
        // Returns c1 minus c2 in days. The Long division truncates before the rounding step, so 36
        // hours gives 1 and -36 hours gives -1.
        val time = c1.timeInMillis - c2.timeInMillis
        return Math.round((time / (1000 * 60 * 60 * 24))
            .toDouble()).toInt()
    }


    /**
     * Get a diff between two dates
     * @param startDate the start date
     * @param endDate the end date

     */
    private fun getDifference(startDate: Date, endDate: Date): Map<UNIT, Long> {

        //milliseconds
        val different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Each step divides out the largest unit and keeps the remainder. For example, 90061000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second. When endDate is earlier, every part is zero
        // or negative, because Kotlin % keeps the sign of the dividend.
        val elapsedDays = different / daysInMilli
        val different0 = different % daysInMilli

        val elapsedHours = different0 / hoursInMilli
        val different01 = different0 % hoursInMilli

        val elapsedMinutes = different01 / minutesInMilli
        val different02 = different01 % minutesInMilli

        val elapsedSeconds = different02 / secondsInMilli
        // Prints the breakdown to standard output on every call, as well as returning it.
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )

        return mapOf(
            UNIT.DAYS to elapsedDays,
            UNIT.HOUR to elapsedHours,
            UNIT.MINUTE to elapsedMinutes,
            UNIT.SECONDS to elapsedSeconds
        )
    }

    /**
     * Public entry to getDifference. The Date extensions in DateUtilKt reach it through here.
     */
    fun between(startDate: Date, endDate: Date): Map<UNIT, Long> {
        return getDifference(startDate, endDate)
    }

    /*
    * parses a "yyyyMMddHHmmss" timestamp and returns a relative label or "dd MMM"
    * */
    @JvmStatic
    fun getFormatedTimeStampForNotificationProfileListing(unixTimeStamp: String): String {


        val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
        // Malformed input makes parse throw a ParseException that is not caught here, so callers
        // must pass a valid 14-digit string.
        val date = sdf.parse(unixTimeStamp)


        val d2 = Date()

        if (date != null) {

            // Uses the deprecated Date getters in the local zone and compares only the day of
            // month, so month and year play no part. The branches are tried in order. On the same
            // day at 14:30, a stamp of 14:05 gives "few minutes ago", 13:50 gives "few hours ago",
            // and 14:30 falls through to "dd MMM".
            if (d2.date - 1 == date.date) {
                return "yesterday"
            } else if (d2.date == date.date && d2.hours == date.hours && d2.minutes - date.minutes > 0) {
                return "few minutes ago"
            } else if (d2.date == date.date && d2.hours - date.hours > 0) {
                return "few hours ago"
            }

            val fmt = SimpleDateFormat("dd MMM", Locale.ENGLISH)

            return fmt.format(date)



        } else {
            return ""
        }
    }

    @JvmStatic
    fun getFormatedUnixBannerTimeStamp(unixTimeStamp: Long): String {
        // Takes epoch seconds, so the value is scaled to millis before formatting.
        return SimpleDateFormat("dd MMM", Locale.getDefault()).format(Date(unixTimeStamp * 1000))
    }

    @JvmStatic
    fun getFormatedUnixTimeStamp(unixTimeStamp: Long): String {

        // Works in epoch seconds. Under 60 minutes gives "few mins ago", and this includes future
        // stamps because their difference is negative. Under 24 hours and still today gives "few
        // hours ago". More than one whole day gives a date, with the year only outside the current
        // year. Anything else gives "Yesterday". For example, 30 hours ago has daysElapsed 1 and
        // gives "Yesterday", while 50 hours ago has 2 and gives "dd MMM".
        val currentTimeStamp = System.currentTimeMillis() / 1000

        val minutesElapsed = (currentTimeStamp - unixTimeStamp) / 60
        val hoursElapsed = minutesElapsed / 60
        val daysElapsed = hoursElapsed / 24

        val sdf = when {
            minutesElapsed < 60 -> "few mins ago"
            hoursElapsed < 24 && DateUtils.isToday(unixTimeStamp * 1000) -> "few hours ago"
            daysElapsed > 1 -> {
                return if (isCurrentYear(currentTimeStamp * 1000, unixTimeStamp * 1000))
                    SimpleDateFormat("dd MMM").format(Date(unixTimeStamp * 1000))
                else {
                    SimpleDateFormat("dd MMM yyyy").format(Date(unixTimeStamp * 1000))
                }
            }
            else -> "Yesterday"
        }
        return sdf
    }

    @JvmStatic
    fun getRevampDateChatFormat(current: Date): String {
        // "Today" means the same calendar day in the device zone; any other day, past or future,
        // is formatted with its year.
        return if (DateUtils.isToday(current.time)) "Today" else SimpleDateFormat(
            "dd MMM yyyy",
            Locale.getDefault()
        ).format(current)
    }

    /**
     * Compares only the YEAR fields of two millis values in the default zone; neither argument is
     * checked against the present time.
     */
    fun isCurrentYear(current: Long, other: Long): Boolean {
        val currentCal: Calendar = Calendar.getInstance().apply { this.timeInMillis = current }
        val otherCal: Calendar = Calendar.getInstance().apply { this.timeInMillis = other }
        return currentCal[Calendar.YEAR] == otherCal[Calendar.YEAR]
    }

    /**
     * takes epoch seconds as a string, returns the day with its ordinal suffix and the month name;
     * */
    fun formatDateFromToWithSufixForEpochTimestamp(strDate: String, currentFormat: String): String {

        // strDate must be a decimal epoch-seconds string; toLong throws NumberFormatException,
        // which is not caught.
        val milliSec = (strDate.toLong()) * 1000
        // The instant is formatted with currentFormat and then parsed back, so any field the
        // pattern omits, such as the year, is lost before the day is read.
        var currentDate =
            android.text.format.DateFormat.format(currentFormat, Date(milliSec)).toString()
        val format = SimpleDateFormat(currentFormat, Locale.getDefault())

        try {
            val date = format.parse(currentDate)
            val cal = Calendar.getInstance()
            cal.time = date
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Days 11 to 18 take "th" (11th, 12th, 13th). Other days take their suffix from the
            // last digit: 21st, 22nd, 23rd, and "th" for the rest.
            val dateFormat = if (day in 11..18)
                "d'th' MMMM"
            else {
                when (day % 10) {
                    1 -> "d'st' MMMM"
                    2 -> "d'nd' MMMM"
                    3 -> "d'rd' MMMM"
                    else -> "d'th' MMMM"
                }
            }

            return SimpleDateFormat(dateFormat, Locale.getDefault()).format(date)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Reached only when parsing fails.
        return ""
    }

    /**
     * returns the local UTC offset in "Z" form
     * */

    fun getLocalTimeZone(): String {

        // The GMT zone on the Calendar does not affect the result: the Date is an instant, and "Z"
        // formats the offset of the default zone at this moment, such as "+0530", including any
        // DST shift.
        val tz = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val d: Date = tz.time
        val sdf = SimpleDateFormat("Z")
        var localTime: String = sdf.format(d)
        return localTime
    }

    //  both dates are epoch seconds; returns the difference in millis
    fun getTimeDiffForEpochTimestamp(currentDate: Long, validTill: Long, format: String): Long {
        // Inputs are epoch seconds, so the result is (validTill - currentDate) * 1000; for
        // example, 100 and 160 give 60000.
        val start = currentDate * 1000
        val end = validTill * 1000

        return try {
            val mDate = Date(start)
            val endDate = Date(end)
            endDate.time - mDate.time
        } catch (e: Exception) {
            "Exception in formateDateFromstring(): " + e.message

            -1
        }
    }
}
