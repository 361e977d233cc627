/*
 * Singleton onboarding event without fields, matched directly in a when branch.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowOnBoardingWelcomeLayer : MatchesListOnBoardingEvent()
