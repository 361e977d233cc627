/*
 * Three states whose ordinals follow declaration order: IDLE 0, CAPTURING 1, COMPLETED 2.
 */
package com.zalvara.android.feature.matches.revamp

enum class CallbackStatus
{
    IDLE,
    CAPTURING,
    COMPLETED
}
