/*
 * Grammar node that holds a fixed string value.
 */
package regex.grammar

class LiteralGrammar(val value: String) : Grammar()
