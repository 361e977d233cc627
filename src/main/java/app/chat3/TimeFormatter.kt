/*
 * Formats a timestamp given in seconds since the epoch in the device's default time zone and
 * locale. It gives the time of day for today, "Yesterday" for the previous calendar day, and the
 * full date otherwise.
 */
package app.chat3

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object TimeFormatter {

    fun formatTimestamp(timestamp: Long): String {
        // Seconds are scaled to milliseconds; a value already in milliseconds would land far in
        // the future and show as a date.
        val date = Calendar.getInstance().apply { timeInMillis = timestamp * 1000 }
        val now = Calendar.getInstance()

        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())

        return when {
            isToday(date) -> formatter.format(date.time).uppercase() // e.g., 08:46 PM
            isYesterday(date) -> "Yesterday"
            else -> SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(date.time) // e.g., 06 Sep 2023
        }
    }

    private fun isToday(cal: Calendar): Boolean {
        val today = Calendar.getInstance()
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                cal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
    }

    private fun isYesterday(cal: Calendar): Boolean {
        // Subtracting a day through Calendar rolls over months and years, so on 1 March this
        // matches the last day of February.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        return cal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                cal.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
                cal.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)
    }
}
