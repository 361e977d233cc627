/*
 * Gson model holding one random key, serialized under "randomkey".
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("randomkey"
    ) val randomKey: String
)
