/*
 * Maps a backend pass status string to a display label and a color resource. in_process, deducted
 * and refunded each get their own entry; any other string, including empty, falls back to DEFAULT
 * with an empty label.
 */
package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

import com.gujaratishaadi.android.R

enum class PassStatus(val value: String, val color: Int) {
    PASS_REQUESTED("Pass requested", R.color.grey_3),
    PASS_CONSUMED("Pass used", R.color.green_9),
    PASS_REFUNDED("Pass refunded", R.color.red_27),
    DEFAULT("", R.color.white);

    companion object {
        fun fromStatus(status: String): PassStatus {
            return when (status) {
                "in_process" -> PASS_REQUESTED
                "deducted" -> PASS_CONSUMED
                "refunded" -> PASS_REFUNDED
                else -> DEFAULT
            }
        }
    }
}
