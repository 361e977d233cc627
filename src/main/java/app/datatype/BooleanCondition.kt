/*
 * Compares a stored boolean with an expected one, true only when they are equal.
 */
package app.datatype

class BooleanCondition(private val value: Boolean) {
    fun matches(expected: Boolean): Boolean {
        return value == expected
    }
}
