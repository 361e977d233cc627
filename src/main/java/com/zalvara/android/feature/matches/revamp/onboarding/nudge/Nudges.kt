/*
 * Three nudges, each paired with a string value that findByValue maps back.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.nudge

enum class Nudges(val value: String) {
    first("connect_now_first"),
    second("connect_now_second"),
    third("success_story");

    companion object {
        /**
         * Linear, case-sensitive exact match; unmatched input returns null.
         */
        fun findByValue(currentValue: String): Nudges? {
            return Nudges.values().find {
                it.value == currentValue
            }
        }
    }
}
