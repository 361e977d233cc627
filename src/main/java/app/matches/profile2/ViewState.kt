/*
 * Sealed root of the screen states, so a when expression over them can list every variant without
 * an else branch.
 */
package app.matches.profile2

sealed class ViewState
