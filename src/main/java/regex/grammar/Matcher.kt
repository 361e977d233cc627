/*
 * Contract for anything that reports whether an input string matches.
 */
package regex.grammar

interface Matcher {
    fun matches(input: String): Boolean
}
