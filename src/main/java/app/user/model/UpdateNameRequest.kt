/*
 * Gson model nesting NameData under "data" and Metadata under "metadata".
 */
package app.user.model

import com.google.gson.annotations.SerializedName

data class UpdateNameRequest(
    @SerializedName("data"
    ) val data: NameData,
    @SerializedName("metadata"
    ) val metadata: Metadata
)
