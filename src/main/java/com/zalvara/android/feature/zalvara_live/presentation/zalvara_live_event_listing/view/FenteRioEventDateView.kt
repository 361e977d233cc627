package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The date box of a live-event card (its month and day texts are the card's own views). setDate takes the event's
 * start in unix seconds and marks the box activated on the event's own day, so its background shows that it is today.
 */
class FenteRioEventDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setDate(timestamp: Long) {
        isActivated = DateUtils.isToday(timestamp * 1000)
    }
}
