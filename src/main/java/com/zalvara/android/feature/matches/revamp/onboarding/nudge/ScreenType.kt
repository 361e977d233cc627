/*
 * Two screen kinds: full profile view or listing.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ScreenType { FullProfileView, Listing }
