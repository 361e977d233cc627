package app.time2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 dates in UTC, to the millisecond, as "2024-03-05T10:15:30.000Z"; a parsed date may
 * leave out the milliseconds.
 */
object DateFormatter {

    private fun format(pattern: String) =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun formatDate(date: Date): String = format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)

    fun parseDate(text: String): Date =
        if (text.contains('.')) format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(text)!!
        else format("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(text)!!
}
