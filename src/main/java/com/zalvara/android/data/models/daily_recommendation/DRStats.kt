/*
 * Holds the daily recommendation counters and view state that Gson maps to and from JSON under the
 * field names in @SerializedName. toString writes that same JSON, so createInstance can read it
 * back into an instance.
 */
package com.zalvara.android.data.models.daily_recommendation

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DRStats(
    @SerializedName(value = "remaining")
    val remaining: Int,
    @SerializedName(value = "totalCount")
    val totalCount: Int,
    @SerializedName(value = "remainingTime")
    val remainingTime: Long = 0,
    @SerializedName(value = "noRecommendationShown")
    var noRecommendationShown: Boolean = false,
    @SerializedName(value = "lastActionPosition")
    var lastActionPosition: Int = -1
) {
    companion object {
        /**
         * Gson parses the text into a new DRStats, and the nullable return type lets callers
         * receive no instance.
         */
        fun createInstance(json: String = ""): DRStats? {
            return Gson().fromJson(json, DRStats::class.java)
        }
    }

    override fun toString(): String {
        return Gson().toJson(this)
    }
}
