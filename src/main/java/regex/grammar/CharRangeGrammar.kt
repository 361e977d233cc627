/*
 * Grammar node holding two characters that bound a character range.
 */
package regex.grammar

class CharRangeGrammar(val from: Char, val to: Char) : Grammar()
