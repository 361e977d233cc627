/*
 * Immutable page screen state; currentPage defaults to 1 when omitted.
 */
package app.page

data class UIState(val currentPage: Int = 1)
