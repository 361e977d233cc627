/*
 * Infix helpers for building grammar trees. Each call joins exactly two operands, and the sequence
 * and alternative node types flatten nested nodes of their own kind.
 */
package regex.grammar

fun optional(grammar: Grammar): Grammar = OptionalGrammar(grammar)

public infix fun Grammar.sequence(grammar: Grammar): Grammar {
    return SequenceGrammar(listOf(this, grammar))
}

public infix fun Grammar.sequenceWith(value: String): Grammar {
    return sequence(LiteralGrammar(value))
}

public infix fun Grammar.alternative(grammar: Grammar): Grammar {
    return AlternativeGrammar(listOf(this, grammar))
}

public infix fun Grammar.alternativeWith(value: String): Grammar {
    return alternative(LiteralGrammar(value))
}

/**
 * Puts the literal first, so "x" alternativeFrom g gives the alternatives [literal x, g], with g's
 * members spread in if g is itself an alternative.
 */
public infix fun String.alternativeFrom(grammar: Grammar): Grammar {
    return LiteralGrammar(this) alternative grammar
}

fun Char.charRange(other: Char): Grammar = CharRangeGrammar(this, other)
