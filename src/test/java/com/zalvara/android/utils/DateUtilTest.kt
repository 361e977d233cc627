/*
 * Tests DateUtil's date formatting and time differences. One test turns epoch-second strings into
 * a day with its English ordinal suffix plus the month name. The other splits a millisecond gap
 * into day, hour, minute and second parts and converts a gap given in seconds into milliseconds.
 */
package com.zalvara.android.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilTest {

    /**
     * cal.clear() drops the current time's fields, so only the set day and hour remain. The result
     * is returned as whole epoch seconds in a string, which is the input shape the formatter
     * takes.
     */
    private fun epochSecondsOf(day: Int): String {
        val cal = Calendar.getInstance()
        cal.clear()
        cal.set(2024, Calendar.MARCH, day, 12, 0)
        return (cal.timeInMillis / 1000).toString()
    }

    @Test
    fun dayOfMonthGetsItsOrdinalSuffix() {
        // The expected month names are English, so the default locale is pinned to US first.
        Locale.setDefault(Locale.US)
        val format = "dd MM yyyy"
        // The outputs show the suffix added and the year left out even though the pattern has one.
        // 11 and 12 take th, while 21 and 22 take st and nd.
        assertEquals("1st March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(1), format))
        assertEquals("2nd March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(2), format))
        assertEquals("3rd March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(3), format))
        assertEquals("11th March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(11), format))
        assertEquals("12th March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(12), format))
        assertEquals("21st March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(21), format))
        assertEquals("22nd March", DateUtil.formatDateFromToWithSufixForEpochTimestamp(epochSecondsOf(22), format))
    }

    @Test
    fun differenceSplitsIntoDaysHoursMinutesAndSeconds() {
        val start = Date(0)
        // 90,061,000 ms is 86,400,000 + 3,600,000 + 60,000 + 1,000, so each unit comes out as
        // exactly 1.
        val diff = DateUtil.between(start, Date(90_061_000))
        assertEquals(1L, diff[DateUtil.UNIT.DAYS])
        assertEquals(1L, diff[DateUtil.UNIT.HOUR])
        assertEquals(1L, diff[DateUtil.UNIT.MINUTE])
        assertEquals(1L, diff[DateUtil.UNIT.SECONDS])
        // The arguments are epoch seconds: 87,400 - 1,000 = 86,400 s, which is returned as
        // 86,400,000 ms.
        assertEquals(86_400_000L, DateUtil.getTimeDiffForEpochTimestamp(1_000, 87_400, ""))
    }
}
