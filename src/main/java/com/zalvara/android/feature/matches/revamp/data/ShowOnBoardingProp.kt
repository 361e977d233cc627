/*
 * Singleton onboarding event with no payload; every emission is the same instance.
 */
package com.zalvara.android.feature.matches.revamp.data

object ShowOnBoardingProp : MatchesListOnBoardingEvent()
