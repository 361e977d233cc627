/*
 * Gives today's date as year/month/day separated by slashes, using the default locale and time
 * zone.
 */
package pribefen

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodayDateProvider : DateProvider2 {
    override fun getFormattedDate(): String {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        return sdf.format(Date())
    }
}
