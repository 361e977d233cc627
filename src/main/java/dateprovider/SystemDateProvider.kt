/*
 * Parses typed dates and gives today and whole-year differences from the device's calendar.
 */
package dateprovider

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.datetime.yearsUntil

/** The device's calendar: today in its time zone. */
class SystemDateProvider : DateProvider {

    override fun parseDate(date: String, label: String?): LocalDate? {
        val parts = date.split("/")
        if (parts.size != 3) return null
        // A non-integer part, such as " 12", returns null from parseDate itself, as map is inline.
        val (day, month, year) = parts.map { it.toIntOrNull() ?: return null }
        return try {
            // "31/02/2020" reaches LocalDate(2020, 2, 31), which throws, so it gives null.
            LocalDate(year, month, day)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    override fun now(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

    override fun yearsBetween(from: LocalDate, to: LocalDate): Int = from.yearsUntil(to)
}
