/*
 * Carries a member's email and mobile number, each with its own verification flag, as Gson fills
 * them from snake_case JSON keys.
 */
package com.zalvara.android.repo.member.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Contact(
        val email         : String ,
        @SerializedName("email_verified") val emailVerified : Boolean = false,
        @SerializedName("mobile_number") val mobileNumber : String,
        @SerializedName("mobile_verified") val mobileVerified : Boolean
)
