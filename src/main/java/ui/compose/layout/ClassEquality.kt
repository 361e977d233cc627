/*
 * True only for the exact same runtime class; a subclass instance does not match its parent.
 */
package ui.compose.layout

internal fun haveSameClass(a: Any, b: Any): Boolean {
    return a.javaClass == b.javaClass
}
