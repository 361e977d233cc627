package app.datatype

/**
 * This class contains helper functions to support comparisons for numbers.
 */
class NumberCondition(val value: Double) {

    /**
     * Check whether [value] is equal to input [expected]
     */
    fun isEqualTo(expected: Double): Boolean {
        // Exact Double comparison: 0.1 + 0.2 is not equal to 0.3, and NaN equals nothing.
        return value == expected
    }

    /**
     * Checks whether [value] of attribute is greater than the input [expected]
     */
    fun isGreaterThan(expected: Double): Boolean {
        return value > expected
    }

    /**
     * Checks whether [value] of attribute is less than given by [expected]
     */
    fun isLessThan(expected: Double): Boolean {
        return value < expected
    }

    /**
     * Checks whether [value] of attribute is in range of [lowerRange] and [upperRange]
     */
    fun isInRange(lowerRange: Double, upperRange: Double): Boolean {
        // && binds tighter than ||, giving (lower < value < upper) or value == lower. For range 5
        // to 10, 5 and 7 match and 10 does not.
        return isGreaterThan(lowerRange) && isLessThan(upperRange) || isEqualTo(lowerRange)
    }
}
