/*
 * The four states a compliment control can be in, from hidden to sent.
 */
package com.zalvara.kmm.engagement.profile.compliments.domain.model

enum class ComplimentVisibility {
    HIDDEN,
    ENABLED,
    DISABLED,
    COMPLIMENT_SENT
}
