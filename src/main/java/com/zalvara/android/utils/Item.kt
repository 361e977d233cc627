/*
 * A labelled start/end span plus a count, mapped by Gson to capitalized JSON keys.
 */
package com.zalvara.android.utils

import com.google.gson.annotations.SerializedName

data class Item(@SerializedName("Label")
                val label: String,
                @SerializedName("Start")
                val start: Long,
                @SerializedName("End")
                var end: Long = 0L,
                @SerializedName("Times")
                var times: Long = 0L
) {
    /**
     * While end keeps its default 0 and start is positive, the result is negative.
     */
    fun getDuration(): Long {
        return end - start
    }
}
