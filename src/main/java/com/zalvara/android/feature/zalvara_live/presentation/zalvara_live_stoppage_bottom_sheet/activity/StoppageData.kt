package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.CalteBexType
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventDay
import java.io.Serializable

/**
 * What a stoppage sheet is opened with: the sheet's type, the event and the member's ticket.
 */
data class StoppageData(
    val eventType: CalteBexType,
    val isUnconfirmedFlow: Boolean = false,
    val isMonetisedUser: Boolean = false,
    val hasFreeTicket: Boolean = false,
    val widgetSource: String,
    val eventTime: String? = null,
    val dateInfo: String? = null,
    val paidUnconfirmed: Boolean = false,
    val moderatorEndTimeStamp: Long = 0L,
    val eventId: Int? = null,
    val day: EventDay? = null,
    val source: Source? = null
) : Serializable
