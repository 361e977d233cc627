package com.zalvara.android.feature.matches.revamp.onboarding

/**
 * The matches onboarding layers a member has seen (ValuePropRepository.markScreenSeen sends a seen
 * layer's key to the layer options service). Written from its callers; no file gives the keys, so
 * each is the layer's plain name.
 */
enum class LayerPropScreens(val key: String) {
    WelcomeLayer("welcome_layer")
}
