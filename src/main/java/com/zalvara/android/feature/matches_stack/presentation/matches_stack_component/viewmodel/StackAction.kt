package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

/**
 * What the member did to the top card of the matches stack: a profile's connect or accept, or an
 * ad card's right swipe or close.
 */
enum class StackAction {
    Connect,
    Accept,
    AdRightSwipe,
    AdClosed,
}
