/*
 * Grammar node that wraps one child grammar and marks it optional.
 */
package regex.grammar

class OptionalGrammar(override val grammar: Grammar) : Grammar(), GrammarWrapper
