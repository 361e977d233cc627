/*
 * Turns an ISO-style timestamp without a zone into short display text that depends on whether it
 * falls in an earlier year than now.
 */
package inbox.ui

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import logging.Logger2

/**
 * Example: "2019-03-05T10:00:00" in a later year gives "3/5/2019", while a date in the current or
 * a future year gives a month name and a two-digit day such as "Mar 05". Unparseable input makes
 * parse throw, which is logged, and the result stays "".
 */
fun formatDate(dateStr: String): String {
    var dateText = ""
    try {
        // There is no zone in the pattern, so the text is read in the device's default time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val parsedDate = dateFormat.parse(dateStr)
        if (parsedDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate

            val messageYear = calendar.get(Calendar.YEAR)

            val presentCalendar = Calendar.getInstance()
            val presentYear = presentCalendar.get(Calendar.YEAR)
            if (presentYear > messageYear) {
                // Calendar.MONTH is zero-based
                val monthText = calendar.get(Calendar.MONTH) + 1
                val dayText = calendar.get(Calendar.DAY_OF_MONTH)
                val yearText = calendar.get(Calendar.YEAR)
                dateText = String.format("%d/%d/%d", monthText, dayText, yearText)
            } else {
                val dayText = DateFormat.format("dd", parsedDate) as String
                val monthText = DateFormat.format("MMM", parsedDate)
                dateText = String.format("%s %s", monthText, dayText)
            }
        }
    } catch (e: Exception) {
        Logger2.print(1, e) { "InboxUi_3.3.0_Utils getDate() : " }
    }
    return dateText
}
