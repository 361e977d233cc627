package regex.grammar

/**
 * Reports only whether the input matches; no position or groups are returned.
 */
interface Matcher2 {
    fun matches(input: String): Boolean
}
