/*
 * Minimum gaps for the second and third nudges, each as an FPV and a scroll value, converted to
 * and from JSON with Gson.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MinGapBetweenNudges(
    @SerializedName("nudge_order_second_FPV") val secondNudgeFPV: Int,
    @SerializedName("nudge_order_second_scroll") val secondNudgeScroll: Int,

    @SerializedName("nudge_order_third_FPV") val thirdNudgeFPV: Int,
    @SerializedName("nudge_order_third_scroll") val thirdNudgeScroll: Int,
) {

    /**
     * Uses the SerializedName keys, so fromString can read this output back.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromString(json: String): MinGapBetweenNudges? {
            return try {
                Gson().fromJson(json, MinGapBetweenNudges::class.java)
            } catch (e: Exception) {
                // Parse failures go to Crashlytics and yield null, so callers must handle absence.
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }
    }
}
