package regex.grammar

import java.util.ArrayList

/**
 * Example: (a sequence b) sequence c yields grammars [a, b, c], not [[a, b], c].
 */
class SequenceGrammar(sourceGrammars: List<Grammar>) : Grammar(), GrammarGroup {
    // Nested grammars of the same kind are flattened into this one
    override val grammars: List<Grammar> = ArrayList<Grammar>().apply {
        for (grammar in sourceGrammars) {
            if (grammar is SequenceGrammar) {
                addAll(grammar.grammars)
            } else {
                add(grammar)
            }
        }
    }
}
