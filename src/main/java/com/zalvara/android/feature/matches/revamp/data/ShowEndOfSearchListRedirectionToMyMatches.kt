/*
 * Singleton list state with no fields, matched by an is check or identity.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowEndOfSearchListRedirectionToMyMatches : MatchesListState()
