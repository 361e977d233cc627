/*
 * Layer tracking names in lowercase, so each name() yields the snake_case text as written.
 */
package com.zalvara.android.feature.matches.revamp.nudge

enum class NudgeTrackerName {
    layer_shown,
    layer_closed,
    layer_ignored,
    layer_closed_from_tapping_outside,
    layer_action_confirmed
}
