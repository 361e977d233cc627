/*
 * List state with a loading flag that defaults to true when omitted.
 */
package com.zalvara.android.feature.matches.revamp.data

data class LoadingState(val loading: Boolean = true): MatchesListState()
