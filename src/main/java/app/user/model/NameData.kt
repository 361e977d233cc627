/*
 * Gson model for first, last and display names, mapped to snake_case JSON keys.
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class NameData(
    @SerializedName("first_name"
    ) val firstName: String,
    @SerializedName("last_name"
    ) val lastName: String,
    @SerializedName("display_name"
    ) val displayName: String
)
