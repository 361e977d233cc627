/*
 * Enumerates three numbered variants of the premium pitch.
 */
package com.zalvara.android.feature.relationship.views

enum class PremiumPitchType {
    PREMIUM_PITCH_NEW_1,
    PREMIUM_PITCH_NEW_2,
    PREMIUM_PITCH_NEW_3,
}
