/*
 * Sealed base of all grammar nodes, so its subclasses are closed at compile time.
 */
package regex.grammar

sealed class Grammar
