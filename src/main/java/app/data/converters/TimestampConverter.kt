/*
 * Converts LocalDateTime values to epoch milliseconds and back for a Long database column.
 */
package app.data.converters

import app.cash.sqldelight.ColumnAdapter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Stores a LocalDateTime as a Long; both directions pass TimeZone.currentSystemDefault().
 */
class TimestampConverter : ColumnAdapter<LocalDateTime, Long> {
    override fun decode(databaseValue: Long): LocalDateTime {
        // The stored number is an absolute instant, so the wall-clock value read back follows the
        // zone at read time: a value written at 12:00 in UTC+1 reads as 11:00 in UTC.
        return Instant.fromEpochMilliseconds(databaseValue).toLocalDateTime(TimeZone.currentSystemDefault())
    }

    override fun encode(value: LocalDateTime): Long {
        // toEpochMilliseconds drops any sub-millisecond part of the LocalDateTime.
        return value.toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
    }
}
