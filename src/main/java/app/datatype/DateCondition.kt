/*
 * Resolves a date, given either as a numeric offset from a fixed current time or as an absolute
 * instant, and compares it with other date-time values by their time field. The current time is
 * captured once at construction, so the repeated resolveDate calls made by the comparison methods
 * all see the same instant.
 */
package app.datatype

import com.moengage.condition.evaluator.internal.model.DateValueType
import datetime.DateMath
import datetime.DateTimeConverter
import datetime.DateTimeValue
import datetime.DateUnit
import datetime.Instant
import datetime.TimeProvider
import datetime.TimeZone

class DateCondition(
    private val value: String,
    private val type: DateValueType,
    private val currentTime: Instant = TimeProvider.instance.now()
) {

    fun isAfter(lowerRange: DateTimeValue): Boolean {
        return resolveDate().time > lowerRange.time
    }

    fun isBefore(upperRange: DateTimeValue): Boolean {
        return resolveDate().time < upperRange.time
    }

    fun isEqualTo(expected: DateTimeValue): Boolean {
        return resolveDate().time == expected.time
    }

    /**
     * Resolves [value] relative to [currentTime] for past and future types, or parses it as an instant for absolute ones.
     */
    fun resolveDate(): DateTimeValue {
        return when (type) {
            DateValueType.PAST -> {
                // value.toInt() throws NumberFormatException for non-integer text such as "2.5".
                // The count is taken in DateUnit.default() units in TimeZone.default().
                DateTimeConverter.toDateTimeValue(DateMath.subtract(currentTime, value.toInt(), DateUnit.default(), TimeZone.default()), TimeZone.default())
            }
            DateValueType.FUTURE -> {
                DateTimeConverter.toDateTimeValue(DateMath.add(currentTime, value.toInt(), DateUnit.default(), TimeZone.default()), TimeZone.default())
            }
            DateValueType.ABSOLUTE -> {
                DateTimeConverter.toDateTimeValue(Instant.parse(value), TimeZone.default())
            }
        }
    }

    fun isInRange(lowerRange: DateTimeValue, upperRange: DateTimeValue): Boolean {
        // The lower bound is inclusive and the upper bound exclusive: a date equal to lowerRange
        // passes, and one equal to upperRange fails.
        return isEqualTo(lowerRange) || (isAfter(lowerRange) && isBefore(upperRange))
    }
}
