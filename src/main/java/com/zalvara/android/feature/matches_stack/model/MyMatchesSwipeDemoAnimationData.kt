package com.zalvara.android.feature.matches_stack.model

import com.google.gson.annotations.SerializedName

/**
 * The matches stack swipe demo data kept across logouts: its stack demo count.
 */
data class MyMatchesSwipeDemoAnimationData(
    @SerializedName("stackDemoCount")
    val stackDemoCount: Int = 0
)
