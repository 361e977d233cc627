/*
 * Read with kotlinx.serialization: age falls back to 0 and the optional fields to null when their
 * keys are missing. Helpers derive a shortened display name and read gender, once through toGender
 * and once by string comparison.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.text.trimEachWord
import com.zalvara.kmm.core.helpers.data.GenderEnum
import gender.toGender
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasicInfo(
    @SerialName("age")
    val age: Int = 0,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("gender")
    val gender: String,
    @SerialName("username")
    val username: String,
    @SerialName("vip_name")
    val vipName: String? = null,
    @SerialName("marital_status")
    val maritalStatus: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: Long? = null
) {
    // Shortens the last word of the display name to its first letter
    fun getAbbreviatedName(): String {
        val splitArray = displayName.split(" ")
        // For "Anna Maria Lopez", every word but the last is kept and the last becomes "L", giving
        // "Anna Maria L"; a one-word name is kept whole.
        val name = if (splitArray.size > 1) {
            val lastNameInitial = splitArray.last().take(1)
            splitArray.take(splitArray.lastIndex)
                .plus(lastNameInitial)
                .joinToString(" ")
        } else {
            displayName
        }
        return name.trimEachWord()
    }

    fun getGenderEnum(): GenderEnum = gender.toGender()

    /**
     * Checks the raw string, ignoring case, rather than the enum from getGenderEnum.
     */
    fun isMale() = gender.equals("male", ignoreCase = true)
}
