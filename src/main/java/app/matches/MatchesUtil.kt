/*
 * Declares no members; MatchesViewModel passes it as BaseViewModel's second type argument.
 */
package app.matches

sealed class MatchesUtil
