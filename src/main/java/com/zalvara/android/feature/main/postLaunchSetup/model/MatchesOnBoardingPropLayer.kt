/*
 * Carries the post-launch layer_welcome flag for matches onboarding.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

class MatchesOnBoardingPropLayer(val layer_welcome: Boolean)
