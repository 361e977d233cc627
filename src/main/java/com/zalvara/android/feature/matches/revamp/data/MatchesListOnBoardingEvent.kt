/*
 * Sealed root of onboarding events, so a when over it needs no else branch.
 */
package com.zalvara.android.feature.matches.revamp.data

sealed class MatchesListOnBoardingEvent
