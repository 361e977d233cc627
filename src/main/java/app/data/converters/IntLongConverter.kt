package app.data.converters

import database.query.b_2

class IntLongConverter : b_2<Int, Long> {
    override fun a(databaseValue: Long): Int {
        // Out-of-range values keep only their low 32 bits, so 4294967297 becomes 1.
        return databaseValue.toInt()
    }

    override fun encode(value: Int): Long {
        return value.toLong()
    }
}
