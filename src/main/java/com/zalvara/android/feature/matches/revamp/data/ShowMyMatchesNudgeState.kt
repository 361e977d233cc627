/*
 * Singleton list state with no data; every emission shares the same instance.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowMyMatchesNudgeState : MatchesListState()
