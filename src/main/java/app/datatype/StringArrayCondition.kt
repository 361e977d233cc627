/*
 * Applies one StringDataType check to every entry in a list and folds the results by filter type:
 * ALL_OF requires all elements to pass, ANY_OF requires at least one, and any other filter type
 * yields false. The four methods share this shape and differ only in the element method they call,
 * so a new filter type has to be added to each when block.
 */
package app.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

/**
 * This class contains a list of [StringDataType] and helper functions to support comparisons for String.
 */
class StringArrayCondition(val values: List<StringDataType>) {

    /**
     * See also [StringDataType.matchesExact]
     */
    fun matchesExact(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        return when {
            // An empty list makes ALL_OF true and ANY_OF false, whatever expectedValues holds.
            // Evaluation stops at the first element that decides the result.
            arrayFilterType == ArrayFilterType.ALL_OF -> values.all {
                it.matchesExact(expectedValues)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> values.any {
                it.matchesExact(expectedValues)
            }
            else -> false
        }
    }

    /**
     * See also: [StringDataType.contains]
     */
    fun matchesContaining(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        return when {
            arrayFilterType == ArrayFilterType.ALL_OF -> values.all {
                it.contains(expectedValues)
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> values.any {
                it.contains(expectedValues)
            }
            else -> false
        }
    }

    /**
     * See also [StringDataType.matchesExpected]
     */
    fun matchesIgnoreCase(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        return when {
            // The per-element rule is whatever StringDataType.matchesExpected implements; this
            // method adds no case handling of its own.
            arrayFilterType == ArrayFilterType.ALL_OF -> {
                values.all {
                    it.matchesExpected(expectedValues)
                }
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> {
                values.any {
                    it.matchesExpected(expectedValues)
                }
            }
            else -> false
        }
    }

    /**
     * See also [StringDataType.startsWith]
     */
    fun matchesPrefix(
        expectedValues: String,
        arrayFilterType: ArrayFilterType
    ): Boolean {
        return when {
            // The folding is the same as above, with startsWith as the element test.
            arrayFilterType == ArrayFilterType.ALL_OF -> {
                values.all {
                    it.startsWith(expectedValues)
                }
            }
            arrayFilterType == ArrayFilterType.ANY_OF -> {
                values.any {
                    it.startsWith(expectedValues)
                }
            }
            else -> false
        }
    }
}
