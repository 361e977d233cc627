package app.date

import java.util.Calendar

/**
 * The device clock's date.
 */
class SystemDateProvider : DateProvider2 {
    override fun currentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)
}
