package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The clock as its callers read it: now in milliseconds, in seconds, and today's date in a given pattern. */
interface DateProvider {

    fun now(): Long = System.currentTimeMillis()

    fun currentTimeInSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(now())

    fun getCurrentDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(now()))
}
