/*
 * Joins two modifiers into one chain, so outer elements come before inner ones when folding,
 * checking and printing.
 */
package ui.compose.layout

internal class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    /**
     * Inner folds starting from outer's result, so outer elements are visited first.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return outer.all(predicate) && inner.all(predicate)
    }

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean {
        return outer.any(predicate) || inner.any(predicate)
    }

    override fun equals(other: Any?): Boolean =
        other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()

    /**
     * Prints the elements comma-separated inside brackets; an empty accumulator marks the first
     * element.
     */
    override fun toString(): String =
        "[" + foldIn("") { acc, element -> if (acc.isEmpty()) "$element" else "$acc, $element" } + "]"
}
