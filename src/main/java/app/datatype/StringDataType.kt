package app.datatype

import app.text.normalizeCase

/**
 * Only the stored value goes through normalizeCase; expectedValue is compared as passed, so
 * callers must supply it already normalized the same way.
 */
internal data class StringDataType(
    private val value: String,
    private val isCaseSensitive: Boolean
) {
    // use this string for all processing
    private val processedString: String
        get() = value.normalizeCase(isCaseSensitive)

    fun matchesExpected(expectedValue: String): Boolean = processedString == expectedValue

    // should be avoided. use matchesExpected/contains as much as possible
    fun getNormalizedValue(): String = processedString

    // use as alternate to String.contains if possible
    fun contains(expectedValue: String): Boolean = processedString.contains(expectedValue)

    // use as alternate to String.startsWith if possible
    fun startsWith(expectedValue: String): Boolean = processedString.startsWith(expectedValue)

    // use as alternate to String.endsWith if possible
    fun endsWith(expectedValue: String): Boolean = processedString.endsWith(expectedValue)
}
