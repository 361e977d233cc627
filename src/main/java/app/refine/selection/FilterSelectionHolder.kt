/*
 * Declares an empty sealed base type with no members or state.
 */
package app.refine.selection

sealed class FilterSelectionHolder
