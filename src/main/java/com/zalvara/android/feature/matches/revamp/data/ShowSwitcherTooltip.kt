/*
 * Singleton list state without fields, so repeated emissions always compare equal.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowSwitcherTooltip : MatchesListState()
