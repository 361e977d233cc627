/*
 * Grammar node holding a raw regex pattern string, as digit uses.
 */
package regex.grammar

class RegexGrammar(val value: String) : Grammar()
