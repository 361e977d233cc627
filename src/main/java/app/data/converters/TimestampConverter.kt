package app.data.converters

import app.cash.sqldelight.ColumnAdapter
import st1.i_2
import st1.n_2
import st1.r_2
import st1.s_2

/**
 * Stores an n_2 as a Long; both directions pass r_2.Companion.a().
 */
class TimestampConverter : ColumnAdapter<n_2, Long> {
    override fun decode(databaseValue: Long): n_2 {
        return s_2.b(i_2.Companion.a(databaseValue), r_2.Companion.a())
    }

    override fun encode(value: n_2): Long {
        return s_2.a(value, r_2.Companion.a()).u()
    }
}
