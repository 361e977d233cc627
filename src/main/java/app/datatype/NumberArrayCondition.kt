/*
 * Applies one NumberCondition comparison across a list of numbers and combines the results by
 * filter type: ALL_OF needs every element to pass, and ANY_OF needs at least one. Any other filter
 * type returns false. Each method stops at the first element that decides the outcome.
 */
package app.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

/**
 * This class contains a list of [NumberCondition] and helper functions to support comparisons for numbers.
 */
class NumberArrayCondition(val conditions: List<NumberCondition>) {

    /**
     * See also [NumberCondition.isEqualTo]
     */
    fun matchesEqual(expected: Double, arrayFilterType: ArrayFilterType): Boolean {
        return when {
            // An empty list makes ALL_OF true and ANY_OF false. For example, elements [1.0, 5.0]
            // with expected 5.0 give false for ALL_OF and true for ANY_OF.
            arrayFilterType == ArrayFilterType.ALL_OF -> conditions.all {
                it.isEqualTo(expected)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> conditions.any {
                it.isEqualTo(expected)
            }
            else -> false
        }
    }

    /**
     * See also of [NumberCondition.isGreaterThan]
     */
    fun matchesGreaterThan(expected: Double, arrayFilterType: ArrayFilterType): Boolean {
        return when {
            arrayFilterType == ArrayFilterType.ALL_OF -> conditions.all {
                it.isGreaterThan(expected)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> conditions.any {
                it.isGreaterThan(expected)
            }
            else -> false
        }
    }

    /**
     * See also of [NumberCondition#isLessThan]
     */
    fun matchesLessThan(expected: Double, arrayFilterType: ArrayFilterType): Boolean {
        return when {
            arrayFilterType == ArrayFilterType.ALL_OF -> conditions.all {
                it.isLessThan(expected)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> conditions.any {
                it.isLessThan(expected)
            }
            else -> false
        }
    }

    /**
     * See also to [NumberCondition#isInRange]
     */
    fun matchesInRange(
        lowerRange: Double,
        upperRange: Double,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        return when {
            // The per-element check includes lowerRange and excludes upperRange. For the range 1.0
            // to 5.0, elements [1.0, 5.0] fail ALL_OF, because 5.0 fails, and pass ANY_OF.
            arrayFilterType == ArrayFilterType.ALL_OF -> conditions.all {
                it.isInRange(lowerRange, upperRange)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> conditions.any {
                it.isInRange(lowerRange, upperRange)
            }
            else -> false
        }
    }
}
