/*
 * Two variants, with or without photo; lowercase names match name() output.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class ThirdNudgeType {
    with_photo, without_photo
}
