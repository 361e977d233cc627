/*
 * Holds education text and two college names, reports whether any college was entered, and copies
 * all three into the network Education model.
 */
package com.zalvara.android.repo.member.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Education(
        @SerializedName("college_1") val college1 : String,
        val education : String,
        @SerializedName("college_2") val college2 : String
) {
    /**
     * Set once when the object is built: ("", "X") gives true, while ("", "") gives false.
     */
    val collegeEntered = listOf(college1, college2).any { it.isNotEmpty() }

    // Converts to the legacy network model
    fun toOldModel() : com.zalvara.android.data.network.models.Education {
        val education = com.zalvara.android.data.network.models.Education()
        education.setEducation(this.education)
        education.setCollege1(college1)
        education.setCollege2(college2)
        return education
    }
}
