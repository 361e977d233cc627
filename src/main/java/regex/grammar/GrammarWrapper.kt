/*
 * Grammar node that wraps exactly one child grammar.
 */
package regex.grammar

interface GrammarWrapper {
    val grammar: Grammar
}
