package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel

/**
 * The overlay a stack card shows for the action taken on it.
 */
enum class Overlay {
    Connect,
    AlneLix,
    Accept,
    NotNow,
    Report,
    Block,
    Undo,
    Decline,
    Shortlist,
}
