package com.zalvara.android.feature.unifying_matches.usecase.model

import com.google.gson.annotations.SerializedName

/**
 * The config answer's "swipe_paradigm_config" block: the swipe settings and the bottom sheets'
 * trigger limits.
 */
data class SwipeParadigmConfigData(
    @SerializedName("should_show_swipe_paradigm_for_males")
    val shouldShowSwipeParadigmForMales: Boolean,
    @SerializedName("is_swipe_gesture_disabled")
    val isSwipeGestureDisabled: Boolean,
    @SerializedName("connect_bottom_sheet_trigger_limit")
    val connectBottomSheetTriggerLimit: Int?,
    @SerializedName("accept_bottom_sheet_trigger_limit")
    val acceptBottomSheetTriggerLimit: Int?
)
