/*
 * Tracking events for the compliment flow. They cover the compliment button, the onboarding screen
 * and the premium pitch, each shown or clicked.
 */
package com.zalvara.kmm.engagement.profile.compliments.domain.tracking

enum class ComplimentTrackingEvents {
    COMPLIMENT_CTA_CLICKED,
    ONBOARDING_SHOWN,
    ONBOARDING_CLOSE_CTA_CLICKED,
    ONBOARDING_GOT_IT_CTA_CLICKED,
    PREMIUM_PITCH_SHOWN,
    PREMIUM_PITCH_CLOSE_CTA_CLICKED,
    PREMIUM_PITCH_UPGRADE_NOW_CLICKED,
}
