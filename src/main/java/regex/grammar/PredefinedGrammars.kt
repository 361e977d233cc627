/*
 * Shared grammars, built fresh on every property read rather than cached.
 */
package regex.grammar

val digit: RegexGrammar
    get() = RegexGrammar("\\d")

val optionalDigit: Grammar
    get() = optional(digit)

val hexDigit: Grammar
    get() = digit alternative 'A'.charRange('F') alternative 'a'.charRange('f')
