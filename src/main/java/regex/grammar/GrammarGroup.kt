/*
 * Grammar node that holds an ordered list of child grammars.
 */
package regex.grammar

interface GrammarGroup {
    val grammars: List<Grammar>
}
