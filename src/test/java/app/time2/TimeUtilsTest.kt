package app.time2

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * ISO 8601 times as the app reads and writes them: UTC, with or without the zone letter.
 */
class TimeUtilsTest {

    @Test
    fun isoTimesAreReadAsUtcWithOrWithoutTheZoneLetter() {
        assertEquals(1_709_633_730L, parseIsoToSeconds("2024-03-05T10:15:30Z"))
        assertEquals(1_709_633_730L, parseIsoToSeconds("2024-03-05T10:15:30"))
        assertEquals(1_709_633_730_250L, parseIsoToMillis("2024-03-05T10:15:30.250Z"))
        assertEquals("2024-03-05T10:15:30.000Z", formatSeconds(1_709_633_730L))
        assertEquals(1_709_633_730L, parseIsoToSeconds(formatSeconds(1_709_633_730L)))
    }
}
