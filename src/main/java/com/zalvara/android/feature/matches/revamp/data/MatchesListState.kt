/*
 * Sealed root of list states, so a when over subclasses can be exhaustive.
 */
package com.zalvara.android.feature.matches.revamp.data

sealed class MatchesListState
