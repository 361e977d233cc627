/*
 * Gson model reading a verified flag and a status string.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class UpdateNameResponse(
    @SerializedName("verified"
    ) val verified: Boolean,
    @SerializedName("status"
    ) val status: String
)
