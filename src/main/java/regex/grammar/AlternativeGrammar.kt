package regex.grammar

import java.util.ArrayList

/**
 * Example: (a alternative b) alternative c yields [a, b, c]; a nested sequence stays one child.
 */
class AlternativeGrammar(sourceGrammars: List<Grammar>) : Grammar(), GrammarGroup {
    // Nested grammars of the same kind are flattened into this one
    override val grammars: List<Grammar> = ArrayList<Grammar>().apply {
        for (grammar in sourceGrammars) {
            if (grammar is AlternativeGrammar) {
                addAll(grammar.grammars)
            } else {
                add(grammar)
            }
        }
    }
}
