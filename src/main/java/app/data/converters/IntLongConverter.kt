/*
 * Maps an Int property onto a Long database column.
 */
package app.data.converters

import app.cash.sqldelight.ColumnAdapter

class IntLongConverter : ColumnAdapter<Int, Long> {
    override fun decode(databaseValue: Long): Int {
        // toInt keeps only the low 32 bits, so a stored 2147483648 reads back as -2147483648.
        return databaseValue.toInt()
    }

    override fun encode(value: Int): Long {
        return value.toLong()
    }
}
